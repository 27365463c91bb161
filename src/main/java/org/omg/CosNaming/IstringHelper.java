/*
 * Marshals Istring values as plain CORBA strings; insert uses insert_string, and extract checks
 * the TypeCode before reading from the Any's stream.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class IstringHelper {
    // type

    private static TypeCode _type;

    // insert

    public static void insert(Any a, String s) {
	a.insert_string(s);
    }

    // extract

    public static String extract(Any a) {
	if(!a.type().equal(type())) throw new BAD_TYPECODE("Error inserting/extracting value from typecode."); // BAD_TYPECODE
	return read(a.create_input_stream());
    }

    // type

    public static TypeCode type() {
	if (_type == null) {
	    // This is the primitive string TypeCode and not one that carries id(), so extract accepts
	    // any Any whose type is a plain string.
	    _type = ORB.init().get_primitive_tc(TCKind.tk_string);
	};
	return(_type);
    }

    // _orb

    public static ORB _orb() {
	return ORB.init();
    }

    // id

    public static String id() {
	return "IDL:omg.org/CosNaming/Istring:1.0";
    }

    // Read and write methods for type

    public static String read(InputStream _is) {
	return _is.read_string();
    }

    public static void write(OutputStream _os, String s) {
	_os.write_string(s);
    }

}
