/*
 * Marshals the BindingType enum as a CORBA long and supplies its enum TypeCode; insert and extract
 * go through BindingTypeHolder and this TypeCode.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class BindingTypeHelper {
    // type

    private static TypeCode _type;

    // insert

    public static void insert(Any a, BindingType s) {
	a.insert_Streamable(new BindingTypeHolder(s));
    }

    // extract

    public static BindingType extract(Any a) {
	if(!a.type().equal(type())) throw new BAD_TYPECODE("Error inserting/extracting value from typecode."); // BAD_TYPECODE
	return read(a.create_input_stream());
    }

    // type

    public static TypeCode type() {
	if (_type == null) {
	    // The label order must match the int values, with nobject as 0 and ncontext as 1.
	    String[] _enum = {"nobject","ncontext"};
	    _type = ORB.init().create_enum_tc(BindingTypeHelper.id(),"BindingType",_enum);
	};
	return _type;
    }

    // _orb

    public static ORB _orb() {
	return ORB.init();
    }

    // id

    public static String id(){
	return "IDL:omg.org/CosNaming/BindingType:1.0";
    }

    // Read and write methods for type

    public static BindingType read(InputStream _is) {
	// from_int maps 0 and 1 to their constants and any other value, such as 7, to IT_ENUM_MAX.
	return(BindingType.from_int(_is.read_long()));
    }

    public static void write(OutputStream _os, BindingType s) {
	_os.write_long(s.value());
    }

}
