package org.omg.CosNaming;

import IE.Gallerel.OrbixWeb.CORBA.BaseObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static helpers for NamingContext object references, plus Orbix bind shortcuts and narrow.
 */
public class NamingContextHelper {
    // type

    private static TypeCode _type;

    // insert

    public static void insert(Any a, NamingContext v){
	// Inserted as an object reference with the interface type code, not through a Holder.
	a.insert_Object(v,type());
    }

    // extract

    public static NamingContext extract(Any a) {
	// Rejects an Any whose type code differs from this interface's before reading.
	if(!a.type().equal(type())) throw new BAD_TYPECODE("Error inserting/extracting value from typecode."); // BAD_TYPECODE
	return read(a.create_input_stream());
    }

    // type

    public static TypeCode type() {
	if (_type == null) {
	    _type = ORB.init().create_interface_tc(NamingContextHelper.id(),"NamingContext");
	};
	return _type;
    }

    // _orb

    public static ORB _orb() {
	return ORB.init();
    }

    // id

    public static String id(){
	return "IDL:omg.org/CosNaming/NamingContext:1.0";
    }

    // Read and write methods for type

    public static NamingContext read(InputStream _is) {
	// Passes the reference through narrow, so null stays null and a reference that does not
	// support this interface raises BAD_PARAM.
	return NamingContextHelper.narrow(_is.read_Object());
    }

    public static void write(OutputStream _os, NamingContext v) {
	_os.write_Object(v);
    }

    /* bind */

    public static final NamingContext bind(String markerServer) {
        // The four bind overloads differ only in passing hostname as the last objref_from_markerserver
        // argument (null otherwise) and in handing an ORB to __bind.
        return NamingContextHelper.narrow(
	     BaseObject.__bind(
	       BaseObject.objref_from_markerserver(markerServer,"CosNaming_NamingContext","CosNaming_NamingContext",null),
	       _NamingContextStub._interfaces));
    }

    public static final NamingContext bind(String markerServer, ORB orb) {
       return NamingContextHelper.narrow(
	     BaseObject.__bind(
	       BaseObject.objref_from_markerserver(markerServer, "CosNaming_NamingContext","CosNaming_NamingContext",null),
	       _NamingContextStub._interfaces,orb));
    }

    public static final NamingContext bind(String markerServer,String hostname) {
        return NamingContextHelper.narrow(
	     BaseObject.__bind(
	       BaseObject.objref_from_markerserver(markerServer,"CosNaming_NamingContext","CosNaming_NamingContext",hostname),
	       _NamingContextStub._interfaces));
    }

    public static final NamingContext bind(String markerServer,String hostname,ORB orb) {
	return NamingContextHelper.narrow(
	     BaseObject.__bind(
	       BaseObject.objref_from_markerserver(markerServer,"CosNaming_NamingContext","CosNaming_NamingContext",hostname),
	       _NamingContextStub._interfaces,orb));
    }

    /* narrow */

    public static NamingContext narrow( org.omg.CORBA.Object that) throws BAD_PARAM{
        _NamingContextStub stub;
        // Checks run from cheapest to dearest: null, an existing stub, a local implementation, and
        // only then _is_a, which may need a remote call.
        if (that == null)
             return null;
        else if(that instanceof _NamingContextStub) 
            return (_NamingContextStub) that;
        else if( that instanceof NamingContext ) 
            return (NamingContext) that;
        else if(that._is_a(id())) { //check if the remote object supports this interface
            stub = new _NamingContextStub(); //instantiate a new _NamingContextStub 
            // The new stub shares that's delegate, so both refer to the same object; that must be an
            // ObjectImpl for this cast.
            stub._set_delegate(((ObjectImpl) that)._get_delegate()); //Set the local delegate
            return stub;
        };
	// Reached only when _is_a reports that the object does not support this interface.
	throw new BAD_PARAM();
    };
}
