/*
 * Converts ObjectGroup references to and from CORBA Any values and marshalling streams, builds the
 * ObjectGroup interface TypeCode, and binds to groups through a marker server. Every path that
 * produces a reference, whether extract, read or bind, passes it through narrow to obtain the
 * typed interface. narrow reuses stubs and local implementations as they are and wraps any other
 * conforming reference in a new stub. ObjectGroupHolder uses this class for its streaming and its
 * TypeCode.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb.CORBA.BaseObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class ObjectGroupHelper{

	/**
	 * Built once by type() and reused afterwards.
	 */
	static private TypeCode _type = null;

	public static void insert (Any a, ObjectGroup that) {
		a.insert_Object(that,type());
	}

	public static ObjectGroup extract (Any a) {
		// A type mismatch raises BAD_TYPECODE before anything is read from the Any.
		if  (!a.type().equal(type()))
	  	throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
	   return read(a.create_input_stream());
	}

	public static TypeCode type(){
		if  (_type == null)
		{
			ORB _orb = ORB.init();
			_type=_orb.create_interface_tc(id(),"ObjectGroup");
		}
		return _type;
	}

	public static ORB _orb(){
		return ORB.init();
	}

	
	public static String id(){ 
		return "IDL:omg.org/LoadBalancing/ObjectGroup:1.0"; 
	}

	public static ObjectGroup read(InputStream i) {
		return narrow(i.read_Object());
	}

	public static void write (OutputStream o, ObjectGroup s) {
		o.write_Object(s);
	}

	/**
	 * The four bind overloads differ only in an optional host name and an optional ORB; each forms
	 * a reference from the marker server with the LoadBalancing_ObjectGroup names and narrows it.
	 */
	public static final ObjectGroup bind(String markerServer) {
		return narrow(BaseObject.__bind(BaseObject.objref_from_markerserver(markerServer,"LoadBalancing_ObjectGroup","LoadBalancing_ObjectGroup",null),_ObjectGroupStub._interfaces));
	}

	public static final ObjectGroup bind(String markerServer,ORB orb) {
		return narrow(BaseObject.__bind(BaseObject.objref_from_markerserver(markerServer,"LoadBalancing_ObjectGroup","LoadBalancing_ObjectGroup",null),_ObjectGroupStub._interfaces,orb));
	}

	public static final ObjectGroup bind(String markerServer,String hostname) {
		return narrow(BaseObject.__bind(BaseObject.objref_from_markerserver(markerServer,"LoadBalancing_ObjectGroup","LoadBalancing_ObjectGroup",hostname),_ObjectGroupStub._interfaces));
	}

	public static final ObjectGroup bind(String markerServer,String hostname,ORB orb) {
		return narrow(BaseObject.__bind(BaseObject.objref_from_markerserver(markerServer,"LoadBalancing_ObjectGroup","LoadBalancing_ObjectGroup",hostname),_ObjectGroupStub._interfaces,orb));
	}

	/**
	 * Order of checks: null yields null, then an existing stub or implementation is cast, then a
	 * reference accepted by _is_a for this id is wrapped. Any other reference raises BAD_PARAM.
	 */
	public static ObjectGroup narrow(org.omg.CORBA.Object that) throws BAD_PARAM {
		if (that == null)
			return null;
		else
			if (that instanceof  _ObjectGroupStub) 
			return (ObjectGroup) that;
		else
			if (that instanceof  ObjectGroup) 
			return (ObjectGroup) that;
		else
			if (that._is_a(id())) {
			_ObjectGroupStub stub;
			stub = new _ObjectGroupStub();
			// Shares the original reference's delegate rather than creating a new one.
			stub._set_delegate(((ObjectImpl) that)._get_delegate());
			return stub;
		} else
			throw new BAD_PARAM();
	}
}
