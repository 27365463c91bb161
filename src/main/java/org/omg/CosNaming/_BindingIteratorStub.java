/*
 * Client-side proxy for a BindingIterator: each method builds a dynamic request named after the
 * IDL operation, attaches its arguments, invokes it, and for the two boolean operations reads the
 * return value. The static _interfaces array is also what the server skeleton returns from _ids.
 */
package org.omg.CosNaming;

public class _BindingIteratorStub 
	extends org.omg.CORBA.portable.ObjectImpl
	implements BindingIterator
	{
	
	public static final String[] _interfaces = { 
		"IDL:omg.org/CosNaming/BindingIterator:1.0"
	};
	
	
	public boolean
	next_one
	    (
	     BindingHolder b
	)
	    {
	    org.omg.CORBA.Request _request = _request("next_one");
	
	    _request.add_out_arg().insert_Streamable(b);
	
	    org.omg.CORBA.Any _ret = _request.return_value();
	    // The return Any is typed boolean before invoke so the reply can be decoded into it, and
	    // extract_boolean is called only after invoke.
	    _ret.type(org.omg.CORBA.ORB.init().
	                  get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	    _request.invoke();
	   return _ret.extract_boolean();

	    }
	
	
	public boolean
	next_n
	  (
	  int how_many,
	  BindingListHolder bl
	)
	    {
	    org.omg.CORBA.Request _request = _request("next_n");
	
	    org.omg.CORBA.Any _how_many_any = _request.add_in_arg();
	    // insert_ulong takes a Java int, so a negative how_many goes out as a large unsigned
	    // count, for example -1 as 4294967295.
	    _how_many_any.insert_ulong(how_many);
	    
	    _request.add_out_arg().insert_Streamable(bl);
	
	    org.omg.CORBA.Any _ret = _request.return_value();
	    _ret.type(org.omg.CORBA.ORB.init().
	                  get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	    _request.invoke();
	    
	   return _ret.extract_boolean();
	    }
	
	
	public void
	destroy
	    (
	    )
	    {
	    org.omg.CORBA.Request _request = _request("destroy");
	    _request.invoke();
	    }
	
	
	public String[]
	_ids
	    (
	    )
	    {
	    return _interfaces;
	    }
	
	
	/**
	 * Returns null, unlike the naming-context base class, which returns itself.
	 */
	public Object _deref () { return null; }
	
	}
