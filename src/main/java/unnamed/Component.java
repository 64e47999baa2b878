/*
 * Describes one registrable component: the interface keys it provides, its dependencies, a
 * priority, a type number, the factory that yields it and the types it publishes. Instances come
 * from this constructor, from a builder started by builderFor or builderOf, or directly from
 * componentOf for an object that already exists. The three sets are exposed only through
 * unmodifiable views.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {
  public final String name;
  public final Set providedInterfaces;
  public final Set dependencies;
  public final int priority;
  public final int componentType;
  public final ComponentFactory factory;
  public final Set publishedTypes;

  public Component(
      String name,
      Set providedInterfaces,
      Set dependencies,
      int priority,
      int componentType,
      ComponentFactory factory,
      Set publishedTypes) {
    this.name = name;
    // unmodifiableSet wraps rather than copies, so later changes the caller makes to the passed
    // set still show through this view.
    this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
    this.dependencies = Collections.unmodifiableSet(dependencies);
    this.priority = priority;
    this.componentType = componentType;
    this.factory = factory;
    this.publishedTypes = Collections.unmodifiableSet(publishedTypes);
  }

  /**
   * Starts a builder with no name, priority 0, component type 0, empty dependency and
   * published-type sets, and the given interface as the only provided key.
   */
  public static ComponentBuilder builderFor(ClassAnnotationKey anInterface) {
    ClassAnnotationKey[] additionalInterfaces = new ClassAnnotationKey[0];
    ComponentBuilder builder = new ComponentBuilder();
    builder.name = null;
    HashSet interfaces = new HashSet<>();
    builder.providedInterfaces = interfaces;
    builder.dependencies = new HashSet<>();
    builder.priority = 0;
    builder.componentType = 0;
    builder.publishedTypes = new HashSet<>();
    interfaces.add(anInterface);
    for (ClassAnnotationKey additionalInterface : additionalInterfaces) {
      ChatMessageConverter.checkNotNull(additionalInterface, "Null interface");
    }
    Collections.addAll((HashSet) builder.providedInterfaces, additionalInterfaces);
    return builder;
  }

  public static ComponentBuilder builderOf(Class type) {
    return new ComponentBuilder(type);
  }

  /**
   * Wraps an existing instance as a component. type and each entry of otherTypes become provided
   * keys, and each entry goes through checkNotNull before its key is added. A ValueFactory holds
   * the instance, and there are no dependencies, with priority and type 0.
   */
  public static Component componentOf(Object instance, Class type, Class... otherTypes) {
    HashSet interfaces = new HashSet<>();
    HashSet dependencies = new HashSet<>();
    HashSet publishedTypes = new HashSet<>();
    interfaces.add(ClassAnnotationKey.ofType(type));
    for (Class otherType : otherTypes) {
      ChatMessageConverter.checkNotNull(otherType, "Null interface");
      interfaces.add(ClassAnnotationKey.ofType(otherType));
    }
    ValueFactory factory = new ValueFactory(instance, 1);
    return new Component(
        null,
        new HashSet<>(interfaces),
        new HashSet<>(dependencies),
        0,
        0,
        factory,
        publishedTypes);
  }

  @Override
  public final String toString() {
    // Name, factory and published types are left out of this text.
    return "Component<"
        + Arrays.toString(providedInterfaces.toArray())
        + ">{"
        + priority
        + ", type="
        + componentType
        + ", deps="
        + Arrays.toString(dependencies.toArray())
        + "}";
  }

}
