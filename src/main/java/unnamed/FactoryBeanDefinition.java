/*
 * Koin instance provider whose createInstance returns newInstance(context) on every call, keeping
 * no instance of its own; the int constructor argument is not used.
 */
package unnamed;

import org.koin.core.error.InstanceCreationException;

public final class FactoryBeanDefinition extends InstanceProvider {

    public FactoryBeanDefinition(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public final Object createInstance(ComponentRegistrar2 context) throws InstanceCreationException {
        return newInstance(context);
    }

    public FactoryBeanDefinition(BeanDefinition beanDefinition, int i) {
        super(beanDefinition);
    }
}
