/*
 * Converts ObjectGroupFactory references to and from CORBA Any values and marshalling streams,
 * builds the interface TypeCode, and obtains factory references through a marker server.
 * Extraction, reading and every bind overload end in narrow, which turns a generic object
 * reference into the typed interface. When the reference is not already of that type, narrow wraps
 * it in a new stub that shares its delegate. ObjectGroupFactoryHolder relies on this class for its
 * streaming and its TypeCode.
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

public class ObjectGroupFactoryHelper{

	/**
	 * Interface TypeCode, created on the first call to type() and reused after that.
	 */
	static private TypeCode _type = null;

	public static void insert (Any a, ObjectGroupFactory that) {
		a.insert_Object(that,type());
	}

	public static ObjectGroupFactory extract (Any a) {
		// An Any holding any other type is rejected with BAD_TYPECODE before its stream is read.
		if  (!a.type().equal(type()))
			throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
		return read(a.create_input_stream());
	}

	public static TypeCode type(){
		if  (_type == null)
		{
			// The argument-less ORB.init() returns the singleton ORB, which is enough to create a
			// TypeCode.
			ORB _orb = ORB.init();
			_type=_orb.create_interface_tc(id(),"ObjectGroupFactory");
		}
		return _type;
	}

	public static ORB _orb(){
		return ORB.init();
	}

	public static String id() {
		return "IDL:omg.org/LoadBalancing/ObjectGroupFactory:1.0" ;
	}

	public static ObjectGroupFactory read(InputStream i) {
		return narrow(i.read_Object());
	}


	public static void write (OutputStream o, ObjectGroupFactory s) {
		o.write_Object(s);
	}

	/**
	 * Each bind overload hands the marker server string, the fixed
	 * LoadBalancing_ObjectGroupFactory names and either the host or null to BaseObject to form a
	 * reference. It then binds that reference with the stub's interface list, through the given
	 * ORB where one is passed, and narrows the result.
	 */
	public static final ObjectGroupFactory bind(String markerServer) {
		return narrow(BaseObject.__bind(BaseObject.objref_from_markerserver(markerServer,"LoadBalancing_ObjectGroupFactory","LoadBalancing_ObjectGroupFactory",null),_ObjectGroupFactoryStub._interfaces));
	}

	public static final ObjectGroupFactory bind(String markerServer,ORB orb) {
		return narrow(BaseObject.__bind(BaseObject.objref_from_markerserver(markerServer,"LoadBalancing_ObjectGroupFactory","LoadBalancing_ObjectGroupFactory",null),_ObjectGroupFactoryStub._interfaces,orb));
	}

	public static final ObjectGroupFactory bind(String markerServer,String hostname) {
		return narrow(BaseObject.__bind(BaseObject.objref_from_markerserver(markerServer,"LoadBalancing_ObjectGroupFactory","LoadBalancing_ObjectGroupFactory",hostname),_ObjectGroupFactoryStub._interfaces));
	}

	public static final ObjectGroupFactory bind(String markerServer,String hostname,ORB orb) {
		return narrow(BaseObject.__bind(BaseObject.objref_from_markerserver(markerServer,"LoadBalancing_ObjectGroupFactory","LoadBalancing_ObjectGroupFactory",hostname),_ObjectGroupFactoryStub._interfaces,orb));
	}

	/**
	 * Null maps to null, and a stub or local implementation is returned unchanged. Any other
	 * reference whose _is_a accepts this repository id is wrapped in a new stub. Anything else
	 * raises BAD_PARAM.
	 */
	public static ObjectGroupFactory narrow(org.omg.CORBA.Object that) throws BAD_PARAM {
		if (that == null)
			return null;
		else if (that instanceof  _ObjectGroupFactoryStub)
			return (ObjectGroupFactory) that;
		else if (that instanceof  ObjectGroupFactory)
			return (ObjectGroupFactory) that;
		else if (that._is_a(id())) {
			_ObjectGroupFactoryStub stub;
			stub = new _ObjectGroupFactoryStub();
			// The stub takes over the existing delegate, so it and the original reference address
			// the same object.
			stub._set_delegate(((ObjectImpl) that)._get_delegate());
			return stub;
		} else
			throw new BAD_PARAM();
	}
}
