/*
 * Marshals NameComponent structs, which are two strings, id and kind, to and from CORBA streams
 * and Any values. The TypeCode describes both members as strings and is cached after the first
 * use. read and write move the fields in the same order, id then kind, so the layout matches on
 * both ends. insert goes through NameComponentHolder, whose _write calls write here.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class NameComponentHelper {
    // type

    private static TypeCode _type;

    // insert

    public static void insert(org.omg.CORBA.Any a, NameComponent s) {
	a.insert_Streamable(new NameComponentHolder(s));
    }

    // extract

    public static NameComponent extract(Any a) {
	if(!a.type().equal(type())) throw new BAD_TYPECODE("Error inserting/extracting value from typecode."); // Bad TypeCode
	return read(a.create_input_stream());
    }

    // type

    public static TypeCode type() {
	if (_type == null) {
	    StructMember[] m = new StructMember[2];
	    m[0] = new StructMember("id",ORB.init().get_primitive_tc(TCKind.tk_string),null);
	    m[1] = new StructMember("kind",ORB.init().get_primitive_tc(TCKind.tk_string),null);
	    _type = ORB.init().create_struct_tc(NameComponentHelper.id(),"NameComponent",m);
	}
	return _type;
    }

    // _orb

    public static ORB _orb() {
	return ORB.init();
    }

    // id

    public static String id(){
	return "IDL:omg.org/CosNaming/NameComponent:1.0";
    }

    // Read and write methods for type

    public static NameComponent read(InputStream _is) {
	NameComponent result = new NameComponent();
	// These reads must follow the same order as write, id first and then kind.
	result.id = _is.read_string();
	result.kind = _is.read_string();
	return result;
    }

    public static void write(OutputStream _os, NameComponent s) {
	_os.write_string(s.id);
	_os.write_string(s.kind);
    }
}
