package unnamed;

public interface Processor {
    /**
     * Created once, when the interface is initialized, after ProcessorDefaults.
     */
    ProcessorKey KEY = createKey();

    static ProcessorKey createKey() {
        // Reading the instance makes sure its class is initialized first.
        ProcessorDefaults defaults = ProcessorDefaults.INSTANCE;
        return new ProcessorKey();
    }

    Object process(ProcessCallback callback);
}
