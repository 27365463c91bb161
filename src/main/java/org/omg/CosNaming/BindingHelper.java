/*
 * Converts Binding structures to and from CORBA streams and Any values, and describes them with a
 * struct TypeCode. insert wraps the value in a BindingHolder, whose _write calls write here;
 * extract checks the Any's TypeCode against type() before it calls read. read and write hand the
 * two fields to NameHelper and BindingTypeHelper in the same order, name then type, so both ends
 * agree on the layout.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class BindingHelper {
    // type

    private static TypeCode _type;

    // insert

    public static void insert(Any a, Binding s) {
	a.insert_Streamable(new BindingHolder(s));
    }

    // extract

    public static Binding extract(Any a) {
	if(!a.type().equal(type())) throw new BAD_TYPECODE("Error inserting/extracting value from typecode."); // BAD_TYPECODE
	return read(a.create_input_stream());
    }

    // type

    public static TypeCode type() {
	// Built on the first call and cached in _type; the member TypeCodes come from the name and
	// enum helpers.
	if (_type == null) {
	    StructMember[] m = new StructMember[2];
	    m[0] = new StructMember("binding_name",NameHelper.type(),null);
	    m[1] = new StructMember("binding_type",BindingTypeHelper.type(),null);
	    _type = ORB.init().create_struct_tc(BindingHelper.id(),"Binding",m);
	};
	return _type;
    }

    // _orb

    public static ORB _orb() {
	return ORB.init();
    }

    // id

    public static String id(){
	return "IDL:omg.org/CosNaming/Binding:1.0";
    }

    // Read and write methods for type

    public static Binding read(InputStream _is) {
	org.omg.CosNaming.Binding result = new org.omg.CosNaming.Binding();
	result.binding_name = org.omg.CosNaming.NameHelper.read(_is);
	result.binding_type = org.omg.CosNaming.BindingTypeHelper.read(_is);
	return result;
    }

    public static void write(OutputStream _os, Binding s) {
	org.omg.CosNaming.NameHelper.write(_os,s.binding_name);
	org.omg.CosNaming.BindingTypeHelper.write(_os,s.binding_type);
    }

}
