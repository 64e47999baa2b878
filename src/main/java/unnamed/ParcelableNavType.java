/*
 * Navigation argument type for a Parcelable or Serializable class: it stores and reads values in a
 * Bundle under a key and takes its name from the class. Default values parsed from strings are
 * rejected.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavArgType {
    public final Class type;
    public ParcelableNavType(Class type){
        super(true);
        // A class that implements neither interface makes the constructor throw, so type always
        // names a Parcelable or Serializable class.
        if (!Parcelable.class.isAssignableFrom(type) && !Serializable.class.isAssignableFrom(type)){
            ErrorReporter.fail(type," does not implement Parcelable or Serializable.");
            throw null;
        }else{
            this.type = type;
        }
    }

    @Override
    public final Object get(Bundle bundle,String key){
        bundle.getClass();
        key.getClass();
        return bundle.get(key);
    }
    @Override
    public final String getName(){
        return this.type.getName();
    }
    @Override
    public final Object parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }
    @Override
    public final void put(Bundle bundle,String key,Object value){
        key.getClass();
        // cast throws ClassCastException for a value of another class; null passes.
        this.type.cast(value);
        // Null is stored through putParcelable, and a value that is both Parcelable and
        // Serializable is stored as Parcelable.
        if (value == null || value instanceof Parcelable){
            bundle.putParcelable(key, (Parcelable) value);
        }else if (value instanceof Serializable){
            bundle.putSerializable(key, (Serializable) value);
        }
    }
    public final boolean equals(Object other){
        if (this == other){
            return true;
        }else{
            boolean result;
            // Needs exactly the same class, not a subclass, and an equal wrapped type.
            if (other != null && ParcelableNavType.class.equals(other.getClass())){
                ParcelableNavType that = (ParcelableNavType)other;
                result = type.equals(that.type);
            }else{
                result = false;
            }
            return result;
        }
    }
    public final int hashCode(){
        return type.hashCode();
    }
}
