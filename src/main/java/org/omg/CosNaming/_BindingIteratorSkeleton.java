/*
 * Serves BindingIterator calls on the server side through the dynamic skeleton interface. invoke
 * hands each ServerRequest to the static _invoke, which matches the operation name and builds an
 * NVList of typed Anys or holders. It passes that list to _req.params so the request decodes the
 * arguments into it, then calls one of the three abstract methods a subclass supplies. Boolean
 * results go back through an Any registered with _req.result, and unmatched names raise
 * BAD_OPERATION.
 */
package org.omg.CosNaming;

public abstract class _BindingIteratorSkeleton 
	extends org.omg.CORBA.DynamicImplementation
	{
	protected
	_BindingIteratorSkeleton
	    (
	    )
	    {
	    }
	
	public String[]
	_ids
	    (
	    )
	    {
	    // Returns the stub's static array itself rather than a copy, so changing an element
	    // changes what both the stub and the skeleton report.
	    return (_BindingIteratorStub._interfaces);
	    }
	
	public void
	invoke
	    (
	    org.omg.CORBA.ServerRequest _req
	    )
	    {
	    _invoke(_req, this);
	    }
	
	public static void
	_invoke
	    (
	    org.omg.CORBA.ServerRequest _req,
	    _BindingIteratorSkeleton _self
	    )
	    {
	    String _opName = _req.op_name();
	
	    org.omg.CORBA.Any _any = _self._orb().create_any();
	    org.omg.CORBA.NVList _list = null;
	
	    if (_opName.equals("next_one")) {
	
	        _list = _self._orb().create_list(1);
	
	        org.omg.CORBA.Any _b_any = _self._orb().create_any();
	        BindingHolder _binding = new BindingHolder();
	        _b_any.insert_Streamable(_binding);
	        _list.add_value(null, _b_any, org.omg.CORBA.ARG_OUT.value);
	
	        _req.params(_list);
	
	
	        _any = org.omg.CORBA.ORB.init().create_any();
	        _req.result(_any);
	        _any.insert_boolean(_self.next_one(_binding));
	        return;
	        }
	    else
	    if (_opName.equals("next_n")) {
	
	        _list = _self._orb().create_list(2);
	
	        org.omg.CORBA.Any _how_many_any = _self._orb().create_any();
	        // Only the TypeCode is set here; the count is filled in by _req.params, which is why
	        // extract_ulong is called after params.
	        _how_many_any.type(org.omg.CORBA.ORB.init().
	                  get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
	        _list.add_value(null, _how_many_any, org.omg.CORBA.ARG_IN.value);
	
	        org.omg.CORBA.Any _b_list_any = _self._orb().create_any();
	        BindingListHolder _b_list = new BindingListHolder();
	        _b_list_any.insert_Streamable(_b_list);
	        _list.add_value(null, _b_list_any, org.omg.CORBA.ARG_OUT.value);
	
	        _req.params(_list);
	
	
	        _any = org.omg.CORBA.ORB.init().create_any();
	        _req.result(_any);
	        // The IDL unsigned long is read into a Java int, so a requested count of 4294967295
	        // reaches next_n as -1.
	        _any.insert_boolean(_self.next_n(_how_many_any.extract_ulong(),_b_list));
	        return;
	        }
	    else
	    if (_opName.equals("destroy")) {
	
	        _req.params(_list);
	
	        _self.destroy();
	        return;
	        }
	    else
	        {
	        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	        }
	    }
	
	
	abstract public boolean
	next_one
	    (  BindingHolder b
	    );
	
	abstract public boolean
	next_n
	    (  int how_many,
	       BindingListHolder bl
	    );
	
	abstract public void
	destroy
	    (
	    );
	
	}
