/*
 * Failure variant of LoadResult that wraps the exception that caused the load to fail; equality,
 * hash and string form all come from that one exception.
 */
package unnamed;

public final class ErrorResult3 implements LoadResult {
    public final Exception exception;
    public ErrorResult3(Exception exception){
        super();
        this.exception = exception;
    }
    public boolean equals(Object other){
        boolean result;
        if (this != other) {
            result = false;
            if (other instanceof ErrorResult3) {
                // Throwable itself does not override equals, so unless the exception's class does,
                // two results match only when they share the same exception object; a null
                // exception throws here.
                if (this.exception.equals(((ErrorResult3)other).exception)){
                    result = true;
                }
                return result;
            } else {
                return result;
            }
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode(){
        return this.exception.hashCode();
    }

    public String toString(){
        return "Error(exception=" + this.exception + ")";
    }
}
