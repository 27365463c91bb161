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
 * Static helpers for BindingIterator object references, plus Orbix bind shortcuts and narrow.
 */
public class BindingIteratorHelper {
    // type

    private static TypeCode _type;

    // insert

    public static void insert(Any a, BindingIterator v){
	// Inserted as an object reference with the interface type code, not through a Holder as the
	// struct helpers do.
	a.insert_Object(v,type());
    }

    // extract

    public static BindingIterator extract(Any a) {
	if(!a.type().equal(type())) throw new BAD_TYPECODE("Error inserting/extracting value from typecode."); // BAD_TYPECODE
	return read(a.create_input_stream());
    }

    // type

    public static TypeCode type() {
	if (_type == null) {
	    _type = ORB.init().create_interface_tc(BindingIteratorHelper.id(),"BindingIterator");
	};
	return _type;
    }

    // _orb

    public static ORB _orb() {
	return ORB.init();
    }

    // id

    public static String id(){
	return "IDL:omg.org/CosNaming/BindingIterator:1.0";
    }

    // Read and write methods for type

    public static BindingIterator read(InputStream _is) {
	// The reference read is passed through narrow, so a null reference yields null and an
	// unsupported one raises BAD_PARAM.
	return BindingIteratorHelper.narrow(_is.read_Object());
    }

    public static void write(OutputStream _os, BindingIterator v) {
	_os.write_Object(v);
    }

    /* bind */

    public static final BindingIterator bind(String markerServer) {
        // The four bind overloads differ only in passing hostname as the last objref_from_markerserver
        // argument (null otherwise) and in handing an ORB to __bind.
        return BindingIteratorHelper.narrow(
	     BaseObject.__bind(
	       BaseObject.objref_from_markerserver(markerServer,"CosNaming_BindingIterator","CosNaming_BindingIterator",null),
	       _BindingIteratorStub._interfaces));
    };

    public static final BindingIterator bind(String markerServer, ORB orb) {
       return BindingIteratorHelper.narrow(
	     BaseObject.__bind(
	       BaseObject.objref_from_markerserver(markerServer, "CosNaming_BindingIterator","CosNaming_BindingIterator",null),
	       _BindingIteratorStub._interfaces,orb));
    };

    public static final BindingIterator bind(String markerServer,String hostname) {
        return BindingIteratorHelper.narrow(
	     BaseObject.__bind(
	       BaseObject.objref_from_markerserver(markerServer,"CosNaming_BindingIterator","CosNaming_BindingIterator",hostname),
	       _BindingIteratorStub._interfaces));
    };

    public static final BindingIterator bind(String markerServer,String hostname,ORB orb) {
	return BindingIteratorHelper.narrow(
	     BaseObject.__bind(
	       BaseObject.objref_from_markerserver(markerServer,"CosNaming_BindingIterator","CosNaming_BindingIterator",hostname),
	       _BindingIteratorStub._interfaces,orb));
    };

    /* narrow */

    public static BindingIterator narrow( org.omg.CORBA.Object that) throws BAD_PARAM{
        _BindingIteratorStub stub;
        // Checks run from cheapest to dearest: null, an existing stub, a local implementation, and
        // only then _is_a, which may need a remote call.
        if (that == null)
             return null;
        else if(that instanceof _BindingIteratorStub)
            return (_BindingIteratorStub) that;
        else if( that instanceof BindingIterator )
            return (BindingIterator) that;
        else if(that._is_a(id())) { //check if the remote object supports this interface
            stub = new _BindingIteratorStub(); //instantiate a new _BindingIteratorStub
            // The new stub shares that's delegate, so both refer to the same object; that must be an
            // ObjectImpl for this cast.
            stub._set_delegate(((ObjectImpl) that)._get_delegate()); //Set the local delegate
            return stub;
        };
	// Reached only when _is_a reports that the object does not support this interface.
	throw new BAD_PARAM();
    };
}
