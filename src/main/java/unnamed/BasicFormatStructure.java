/*
 * Adapts a DataSourceProvider2 to FormatStructure by forwarding getFormat to its local source and
 * getSpanStyle to its remote source. Equality, hashing and the string form are all taken from the
 * wrapped delegate.
 */
package unnamed;

public final class BasicFormatStructure implements FormatStructure {
    public final DataSourceProvider2 delegate;

    public BasicFormatStructure(DataSourceProvider2 format) {
        this.delegate = format;
    }

    @Override
    public FormatDescriptor getFormat() {
        return delegate.getLocalSource();
    }

    @Override
    public ListPair getSpanStyle() {
        return delegate.getRemoteSource();
    }

    @Override
    public boolean equals(Object other) {
        return 
            other instanceof BasicFormatStructure 
            && this.delegate.equals(((BasicFormatStructure)other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return "BasicFormatStructure(" + delegate + ")";
    }
}
