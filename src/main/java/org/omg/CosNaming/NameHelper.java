/*
 * Marshals a Name, an unbounded sequence of NameComponent, between Java arrays and CORBA streams.
 * read and write surround the elements with Orbix MarshalBuffer calls: an array header with the
 * count, then the elements through NameComponentHelper, then array_marshal(false). BindingHelper
 * uses this for a Binding's name field.
 */
package org.omg.CosNaming;

import IE.Gallerel.OrbixWeb._OrbixWeb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public class NameHelper {
    // type

    private static TypeCode _type;

    // insert

    public static void insert(Any a, NameComponent[] s) {
	a.insert_Streamable(new NameHolder(s));
    }

    // extract

    public static NameComponent[] extract(Any a) {
	if(!a.type().equal(type())) throw new BAD_TYPECODE("Error inserting/extracting value from typecode."); // BAD_TYPECODE
	return read(a.create_input_stream());
    }

    // type

    public static TypeCode type() {
	if (_type == null) {
	    _type = ORB.init().create_sequence_tc(0,org.omg.CosNaming.NameComponentHelper.type());
	};
	return _type;
    }

    // _orb

    public static ORB _orb() {
	return ORB.init();
    }

    // id

    public static String id(){
	return "IDL:omg.org/CosNaming/Name:1.0";
    }

    // Read and write methods for type

    public static NameComponent[] read(org.omg.CORBA.portable.InputStream _is) {
	NameComponent[] s;
	// A header count of 0 gives an empty array and skips the loop.
	int length = _OrbixWeb.MarshalBuffer(_is).extract_array_header(type());
	s = new org.omg.CosNaming.NameComponent[length];
	for(int i=0;i<s.length;i++) {
	    s[i]=  org.omg.CosNaming.NameComponentHelper.read(_is);;
	};
	_OrbixWeb.MarshalBuffer(_is).array_marshal(false);
	return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, NameComponent[] s) {
	// For a two-component name, the stream gets a header with count 2, followed by id, kind, id,
	// kind.
	_OrbixWeb.MarshalBuffer(_os).insert_array_header(type(),s.length);
	for(int i=0;i<s.length;i++) {
	    org.omg.CosNaming.NameComponentHelper.write(_os,s[i]);
	};
	_OrbixWeb.MarshalBuffer(_os).array_marshal(false);
    }

}
