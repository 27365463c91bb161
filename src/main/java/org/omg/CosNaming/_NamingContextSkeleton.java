/*
 * Dispatches naming-context requests on the server side through the dynamic skeleton interface.
 * invoke forwards each ServerRequest to the static _invoke, which picks a branch by operation
 * name. Each branch that has arguments builds an NVList whose Anys carry the expected types or
 * holders, hands it to _req.params so the arguments are decoded into it, and then calls the
 * matching abstract method. Return values go through an Any registered with _req.result. The
 * declared user exceptions are caught, wrapped into an Any by their helper and reported with
 * _req.except, and names that match no branch raise BAD_OPERATION.
 */
package org.omg.CosNaming;

import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;

public abstract class _NamingContextSkeleton 
	extends org.omg.CORBA.DynamicImplementation
	{
	protected
	_NamingContextSkeleton
	    (
	    )
	    {
	    }
	
	public String[]
	_ids
	    (
	    )
	    {
	    // Returns _NamingContextStub._interfaces directly, so this skeleton reports whatever ids
	    // that shared field holds.
	    return (_NamingContextStub._interfaces);
	    }
	
	public void
	invoke
	    (
	    org.omg.CORBA.ServerRequest _req
	    )
	    {
	    // Delegates to the static dispatcher with this servant as the target.
	    _invoke(_req, this);
	    }
	
	
	
	/**
	 * Each branch ends in a return or a throw, so one operation runs per request; any exception
	 * other than the caught user exceptions propagates out of this method.
	 */
	public static void
	_invoke
	    (
	    org.omg.CORBA.ServerRequest _req,
	    _NamingContextSkeleton _self
	    )
	    {
	    String _opName = _req.op_name();
	
	    // Carries user exceptions back in most branches; resolve and resolve_object_group use
	    // their own _except_any because _any is reassigned to the result Any there.
	    org.omg.CORBA.Any _any = _self._orb().create_any();
	    // Stays null for new_context, destroy and OBfactory, which take no arguments and pass it
	    // to params as it is.
	    org.omg.CORBA.NVList _list = null;
	
	    if (_opName.equals("bind")) {
	
	        // Two in-arguments in IDL order: the name, then the object reference.
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(2);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        NameHolder n = new NameHolder();
	        // The name is decoded through the NameHolder, so the NameComponent array is read from
	        // n.value once params has run.
	        _a2_any.insert_Streamable(n);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_IN.value);
	
	        org.omg.CORBA.Any _obj_any = _self._orb().create_any();
	        // A primitive objref TypeCode tells the request how to decode the second argument;
	        // extract_Object reads it only after params.
	        _obj_any.type(org.omg.CORBA.ORB.init().
	                  get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
	        _list2.add_value(null, _obj_any, org.omg.CORBA.ARG_IN.value);
	
	        // params must come before the servant call, because until then the Anys hold only
	        // types and empty holders, not the caller's values.
	        _req.params(_list2);
	
	
	        try {
	            _self.bind(n.value, _obj_any.extract_Object());
	        }
	        catch (NotFound _ex) {
	            // Each caught user exception is written into _any by its helper and sent with
	            // except; the method then returns normally, so the failure goes to the client in
	            // the reply instead of propagating as a Java exception here.
	            NotFoundHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (CannotProceed _ex) {
	            CannotProceedHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (InvalidName _ex) {
	            InvalidNameHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (AlreadyBound _ex) {
	            AlreadyBoundHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("rebind")) {
	
	        // Same argument layout as bind; AlreadyBound is not caught, matching rebind's throws
	        // clause.
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(2);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        NameHolder n = new NameHolder();
	        _a2_any.insert_Streamable(n);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_IN.value);
	
	        org.omg.CORBA.Any _obj_any = _self._orb().create_any();
	        _obj_any.type(org.omg.CORBA.ORB.init().
	                  get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
	        _list2.add_value(null, _obj_any, org.omg.CORBA.ARG_IN.value);
	
	        _req.params(_list2);
	
	
	        try {
	            _self.rebind(n.value, _obj_any.extract_Object());
	        }
	        catch (NotFound _ex) {
	            NotFoundHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (CannotProceed _ex) {
	            CannotProceedHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (InvalidName _ex) {
	            InvalidNameHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("bind_context")) {
	
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(2);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        NameHolder n = new NameHolder();
	        _a2_any.insert_Streamable(n);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_IN.value);
	
	        org.omg.CORBA.Any _obj_any = _self._orb().create_any();
	        NamingContextHolder nc = new NamingContextHolder();
	        // Unlike bind, the second argument is decoded through a NamingContextHolder, so the
	        // servant receives a typed NamingContext instead of a plain object reference.
	        _obj_any.insert_Streamable(nc);
	        _list2.add_value(null, _obj_any, org.omg.CORBA.ARG_IN.value);
	
	        _req.params(_list2);
	
	
	        try {
	            _self.bind_context(n.value,nc.value);
	        }
	        catch (NotFound _ex) {
	            NotFoundHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (CannotProceed _ex) {
	            CannotProceedHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (InvalidName _ex) {
	            InvalidNameHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (AlreadyBound _ex) {
	            AlreadyBoundHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("rebind_context")) {
	
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(2);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        NameHolder n = new NameHolder();
	        _a2_any.insert_Streamable(n);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_IN.value);
	
	        org.omg.CORBA.Any _obj_any = _self._orb().create_any();
	        NamingContextHolder nc = new NamingContextHolder();
	        _obj_any.insert_Streamable(nc);
	        _list2.add_value(null, _obj_any, org.omg.CORBA.ARG_IN.value);
	
	        _req.params(_list2);
	
	
	        try {
	            _self.rebind_context(n.value,nc.value);
	        }
	        catch (NotFound _ex) {
	            NotFoundHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (CannotProceed _ex) {
	            CannotProceedHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (InvalidName _ex) {
	            InvalidNameHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("resolve")) {
	
	        org.omg.CORBA.Any _except_any = _self._orb().create_any();
	
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(1);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        NameHolder n = new NameHolder();
	        _a2_any.insert_Streamable(n);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_IN.value);
	
	        _req.params(_list2);
	
	
	        try {
	            _any = org.omg.CORBA.ORB.init().create_any();
	            // The result Any is registered before resolve runs and filled afterward; if
	            // resolve throws, insert_Object never runs and the catch reports the exception
	            // instead.
	            _req.result(_any);
	            _any.insert_Object(_self.resolve(n.value));
	            return;
	        }
	        catch (NotFound _ex) {
	            NotFoundHelper.insert(_except_any, _ex);
	            _req.except(_except_any);
	        }
	        catch (CannotProceed _ex) {
	            CannotProceedHelper.insert(_except_any, _ex);
	            _req.except(_except_any);
	        }
	        catch (InvalidName _ex) {
	            InvalidNameHelper.insert(_except_any, _ex);
	            _req.except(_except_any);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("unbind")) {
	
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(1);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        NameHolder n = new NameHolder();
	        _a2_any.insert_Streamable(n);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_IN.value);
	
	        _req.params(_list2);
	
	
	        try {
	            // unbind has no result, so only the name argument and its three exceptions are
	            // handled.
	            _self.unbind(n.value);
	        }
	        catch (NotFound _ex) {
	            NotFoundHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (CannotProceed _ex) {
	            CannotProceedHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        catch (InvalidName _ex) {
	            InvalidNameHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("new_context")) {
	
	        org.omg.CORBA.Any _result = _self._orb().create_any();
	
	        _req.params(_list);
	
	
	        // The holder is registered as the result before the call. The reply is written from it
	        // after the call, so it carries the returned context.
	        NamingContextHolder h = new NamingContextHolder();
	        _result.insert_Streamable(h);
	        _req.result(_result);
	        h.value =  _self.new_context();
	        return;
	        }
	    else
	    if (_opName.equals("bind_new_context")) {
	
	        // The same Any serves as the result holder and, on failure, as the exception
	        // container.
	        org.omg.CORBA.Any _result = _self._orb().create_any();
	
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(1);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        NameHolder n = new NameHolder();
	        _a2_any.insert_Streamable(n);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_IN.value);
	
	        _req.params(_list2);
	
	
	        try {
	            NamingContextHolder h = new NamingContextHolder();
	            _result.insert_Streamable(h);
	            _req.result(_result);
	            // If bind_new_context throws, h.value is never assigned, and the catch replaces
	            // the contents of _result with the exception through the helper.
	            h.value =  _self.bind_new_context(n.value);
	        }
	        catch (NotFound _ex) {
	            NotFoundHelper.insert(_result, _ex);
	            _req.except(_result);
	        }
	        catch (CannotProceed _ex) {
	            CannotProceedHelper.insert(_result, _ex);
	            _req.except(_result);
	        }
	        catch (InvalidName _ex) {
	            InvalidNameHelper.insert(_result, _ex);
	            _req.except(_result);
	        }
	        catch (AlreadyBound _ex) {
	            AlreadyBoundHelper.insert(_result, _ex);
	            _req.except(_result);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("destroy")) {
	
	        // destroy takes no arguments, and NotEmpty is its only reported user exception.
	        _req.params(_list);
	
	
	        try {
	            _self.destroy();
	        }
	        catch (NotEmpty _ex) {
	            NotEmptyHelper.insert(_any, _ex);
	            _req.except(_any);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("list")) {
	
	        // Three arguments in IDL order: how_many in, then the two out holders, listed so that
	        // their positions match the operation's signature.
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(3);
	
	        org.omg.CORBA.Any _how_many_any = _self._orb().create_any();
	        _how_many_any.type(org.omg.CORBA.ORB.init().
	                  get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
	        _list2.add_value(null, _how_many_any, org.omg.CORBA.ARG_IN.value);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        BindingListHolder bl = new BindingListHolder();
	        _a2_any.insert_Streamable(bl);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_OUT.value);
	
	        org.omg.CORBA.Any _a3_any = _self._orb().create_any();
	        BindingIteratorHolder bi = new BindingIteratorHolder();
	        _a3_any.insert_Streamable(bi);
	        _list2.add_value(null, _a3_any, org.omg.CORBA.ARG_OUT.value);
	
	        _req.params(_list2);
	
	
	        // how_many is an IDL unsigned long read into a Java int, so a request for 4294967295
	        // bindings arrives here as -1.
	        _self.list(_how_many_any.extract_ulong(),bl,bi);
	        return;
	        }
	    else
	    if (_opName.equals("resolve_object_group")) {
	
	        // Same layout and exception handling as resolve, with its own exception Any for the
	        // same reason.
	        org.omg.CORBA.Any _except_any = _self._orb().create_any();
	
	        org.omg.CORBA.NVList _list2 = _self._orb().create_list(1);
	
	        org.omg.CORBA.Any _a2_any = _self._orb().create_any();
	        NameHolder n = new NameHolder();
	        _a2_any.insert_Streamable(n);
	        _list2.add_value(null, _a2_any, org.omg.CORBA.ARG_IN.value);
	
	        _req.params(_list2);
	
	
	        try {
	            _any = org.omg.CORBA.ORB.init().create_any();
	            _req.result(_any);
	            _any.insert_Object(_self.resolve_object_group(n.value));
	            return;
	        }
	        catch (NotFound _ex) {
	            NotFoundHelper.insert(_except_any, _ex);
	            _req.except(_except_any);
	        }
	        catch (CannotProceed _ex) {
	            CannotProceedHelper.insert(_except_any, _ex);
	            _req.except(_except_any);
	        }
	        catch (InvalidName _ex) {
	            InvalidNameHelper.insert(_except_any, _ex);
	            _req.except(_except_any);
	        }
	        return;
	        }
	    else
	    if (_opName.equals("OBfactory")) {
	
	        // OBfactory has no arguments or user exceptions, so only the result Any is set.
	        _req.params(_list);
	
	        _any = org.omg.CORBA.ORB.init().create_any();
	        _req.result(_any);
	        _any.insert_Object( _self.OBfactory());
	        return;
	        }
	    else
	        {
	        // Any name not matched above ends here, including one that differs only in case, since
	        // equals is case-sensitive; it is reported with minor code 0 and COMPLETED_MAYBE.
	        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	        }
	    }
	
	
	/**
	 * _invoke calls it with the decoded name and the object reference taken from the second
	 * in-argument.
	 */
	abstract public void
	bind
	    (  
	    org.omg.CosNaming.NameComponent[] n,
	    org.omg.CORBA.Object obj
	)
	    throws NotFound,
	    CannotProceed,
	    InvalidName,
	    AlreadyBound
	;
	
	abstract public void
	rebind
	    (  
	    org.omg.CosNaming.NameComponent[] n,
	    org.omg.CORBA.Object obj
	)
	    throws NotFound,
	    CannotProceed,
	    InvalidName
	;
	
	abstract public void
	bind_context
	    (  
	    org.omg.CosNaming.NameComponent[] n,
	    org.omg.CosNaming.NamingContext nc
	)
	throws 
		NotFound,
	    CannotProceed,
	    InvalidName,
	    AlreadyBound
	;
	
	abstract public void
	rebind_context
	    (  
	    org.omg.CosNaming.NameComponent[] n,
	    org.omg.CosNaming.NamingContext nc
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName
	;
	
	abstract public org.omg.CORBA.Object
	resolve
	    (  org.omg.CosNaming.NameComponent[] n
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName
	;
	
	abstract public void
	unbind
	    (  org.omg.CosNaming.NameComponent[] n
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName
	;
	
	/**
	 * The returned context is stored in the holder that was registered as the request result
	 * before the call.
	 */
	abstract public org.omg.CosNaming.NamingContext
	new_context
	    (
	    )
	;
	
	abstract public org.omg.CosNaming.NamingContext
	bind_new_context
	    (  org.omg.CosNaming.NameComponent[] n
	)
	throws 
	    NotFound,
	    CannotProceed,
	    InvalidName,
	    AlreadyBound
	;
	
	abstract public void
	destroy
	    (
	    )
	throws NotEmpty
	;
	
	/**
	 * Called with the decoded count and two fresh holders; the values the subclass stores in
	 * bl.value and bi.value are what the out arguments hold.
	 */
	abstract public void
	list
	    (    int how_many,
	         org.omg.CosNaming.BindingListHolder bl,
	         org.omg.CosNaming.BindingIteratorHolder bi
	)
	;
	
	abstract public org.omg.CORBA.Object
	resolve_object_group
	    (  org.omg.CosNaming.NameComponent[] n
	)
	throws 
	    NotFound ,
	    CannotProceed,
	    InvalidName
	;
	
	/**
	 * Takes no arguments; _invoke places the returned reference in the result Any with
	 * insert_Object.
	 */
	abstract public org.omg.CORBA.Object OBfactory()
	;
	}
