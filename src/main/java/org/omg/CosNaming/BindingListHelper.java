/*
 * Marshals BindingList, an unbounded sequence of Binding, between Java arrays and CORBA streams.
 * read and write both go through the stream's Orbix MarshalBuffer: first an array header with the
 * element count, then each element through BindingHelper, then array_marshal(false). insert and
 * extract go through BindingListHolder and the cached sequence TypeCode.
 */
package org.omg.CosNaming;

import IE.Gallerel.OrbixWeb._OrbixWeb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public class BindingListHelper {
    // type

    private static TypeCode _type;

    // insert

    public static void insert(Any a, Binding[] s) {
	a.insert_Streamable(new BindingListHolder(s));
    }

    // extract

    public static Binding[] extract(Any a) {
	if(!a.type().equal(type())) throw new BAD_TYPECODE("Error inserting/extracting value from typecode."); // BAD_TYPECODE
	return read(a.create_input_stream());
    }

    // type

    public static TypeCode type() {
	if(_type == null){
	    // A bound of 0 makes this an unbounded sequence TypeCode.
	    _type = ORB.init().create_sequence_tc(0,org.omg.CosNaming.BindingHelper.type());
	};
	return _type;
    }

    // _orb

    public static ORB _orb() {
	return ORB.init();
    }

    // id

    public static String id(){
	return "IDL:omg.org/CosNaming/BindingList:1.0";
    }

    // Read and write methods for type

    public static Binding[] read(org.omg.CORBA.portable.InputStream _is) {
	Binding[] s;
	// The header supplies the element count; a count of 0 gives an empty array and no element
	// reads.
	int length = _OrbixWeb.MarshalBuffer(_is).extract_array_header(type());
	s = new org.omg.CosNaming.Binding[length];
	for(int i=0;i<s.length;i++) {
	    s[i]=  org.omg.CosNaming.BindingHelper.read(_is);;
	};
	_OrbixWeb.MarshalBuffer(_is).array_marshal(false);
	return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, Binding[] s) {
	// The count comes from s.length, so a null array throws NullPointerException before anything
	// is written.
	_OrbixWeb.MarshalBuffer(_os).insert_array_header(type(),s.length);
	for(int i=0;i<s.length;i++)
	    org.omg.CosNaming.BindingHelper.write(_os,s[i]);
	_OrbixWeb.MarshalBuffer(_os).array_marshal(false);
    }

}
