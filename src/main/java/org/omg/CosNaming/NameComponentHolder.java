package org.omg.CosNaming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable wrapper so a NameComponent can be passed as an out or inout argument or put into an
 * Any.
 */
final public class NameComponentHolder implements Streamable {
    /**
    * The NameComponent instance that is held by this NameComponentHolder instance.
    */
    public NameComponent value;
    /**
    * Constructs a NameComponentHolder instance that holds a new, empty NameComponent instance.
    */
    public NameComponentHolder() {
      // Default holds a NameComponent with null id and kind, to be replaced by _read.
      value = new NameComponent();
    }

    /**
    * Constructs a NameComponentHolder instance that holds the value of the passed NameComponent parameter.
    * @param vArg The NameComponent instance whose value is to be held by this NameComponentHolder instance
    */
    public NameComponentHolder(NameComponent vArg) {
      // Keeps the given reference, not a copy, so changes made through either side are shared.
      value = vArg;
    }

    /**
    * Reads a NameComponent instance from an input stream and stores it in the instance of this Holder type. This method is used by the ORB when retrieving NameComponent instances from remote invocations.
    * @param _is The input stream containing a (marshaled) NameComponent instance.
    */
    public void _read(InputStream _is) {
      // Replaces value with a new object instead of filling in the old one; earlier references
      // keep the previous data.
      value= org.omg.CosNaming.NameComponentHelper.read(_is);
    }

    /**
    * Writes a NameComponent instance to an output stream. This method is used by the ORB when sending NameComponent instances to remote methods.
    * @param _os The output stream into which a NameComponent instance is to be written.
    */
    public void _write(OutputStream _os) {
              org.omg.CosNaming.NameComponentHelper.write(_os,value);
    }

    /**
    * Returns the TypeCode instance associated with the type NameComponent.
    * @return The TypeCode instance associated with this type NameComponent.
    */
    public TypeCode _type() {
      return org.omg.CosNaming.NameComponentHelper.type();
    }


}
