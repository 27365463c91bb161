package org.omg.CosNaming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable wrapper so a Binding can be passed as an out or inout argument or put into an Any.
 */
final public class BindingHolder implements Streamable {
    /**
    * The Binding instance that is held by this BindingHolder instance.
    */
    public Binding value;
    /**
    * Constructs a BindingHolder instance that holds a new, empty Binding instance.
    */
    public BindingHolder() {
      // Starts with an empty Binding whose fields are null until _read replaces it.
      value = new Binding();
    }

    /**
    * Constructs a BindingHolder instance that holds the value of the passed Binding parameter.
    * @param vArg The Binding instance whose value is to be held by this BindingHolder instance
    */
    public BindingHolder(Binding vArg) {
      // Keeps the given reference, not a copy, so later changes to that Binding show through
      // value.
      value =vArg;
    }

    /**
    * Reads a Binding instance from an input stream and stores it in the instance of this Holder type. This method is used by the ORB when retrieving Binding instances from remote invocations.
    * @param _is The input stream containing a (marshaled) Binding instance.
    */
    public void _read(InputStream _is) {
      // Replaces value with a freshly read object rather than filling in the existing one; earlier
      // references to value keep the old data.
      value=org.omg.CosNaming.BindingHelper.read(_is);
    }

    /**
    * Writes a Binding instance to an output stream. This method is used by the ORB when sending Binding instances to remote methods.
    * @param _os The output stream into which a Binding instance is to be written.
    */
    public void _write(OutputStream _os) {
            org.omg.CosNaming.BindingHelper.write(_os,value);
    }

    /**
    * Returns the TypeCode instance associated with the type Binding.
    * @return The TypeCode instance associated with this type Binding.
    */
    public TypeCode _type() {
      return org.omg.CosNaming.BindingHelper.type();
    }


}
