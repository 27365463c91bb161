/*
 * Client-side proxy for a random object group that sends every call through the CORBA Dynamic
 * Invocation Interface. Each method creates a Request named after the IDL operation with _request,
 * adds any in-argument, sets the TypeCode of the return Any and calls invoke. Operations that
 * declare a user exception list its TypeCode in request.exceptions() first. After invoke they
 * check the request environment and turn an UnknownUserException back into the typed exception, or
 * else into MARSHAL. Apart from the reference held by ObjectImpl, the stub keeps no state between
 * calls.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.ORB;

public class _RandomObjectGroupStub extends org.omg.CORBA.portable.ObjectImpl implements IE.Gallerel.OrbixWeb.LoadBalancing.RandomObjectGroup {

    /**
     * Repository ids returned by _ids: the random group's own interface first, then the
     * ObjectGroup interface it extends.
     */
    public static final String[] _interfaces =
                        {"IDL:omg.org/LoadBalancing/RandomObjectGroup:1.0",
                         "IDL:omg.org/LoadBalancing/ObjectGroup:1.0",
                        };

    //
    //  A remote stub has no local implementation object.
    //
    public Object _deref()  { return null; }

    //
    //  IDL - stub implementation for attribute 'id'
    //
    
    public String id ()
    {
        // _get_id is the CORBA operation name for reading the id attribute, and the request
        // carries no arguments.
        org.omg.CORBA.Request request = _request("_get_id");
        org.omg.CORBA.Any any = request.return_value();
        // The return Any needs its TypeCode before invoke so that the reply can be decoded into it
        // as a string.
        any.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // id declares no user exception, so request.env() is not examined after invoke.
        request.invoke();
        return any.extract_string();
    }
    
    //
    //  IDL - stub implementation for operation 'pick'
    //
    
    public org.omg.CORBA.Object pick ()
    {
        org.omg.CORBA.Request request = _request("pick");
        org.omg.CORBA.Any any = request.return_value();
        // With tk_objref the reply decodes as an object reference, which extract_Object then hands
        // back to the caller.
        any.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
        request.invoke();
        return any.extract_Object();
    }
    
    //
    //  IDL - stub implementation for operation 'addMember'
    //
    
    public void addMember (IE.Gallerel.OrbixWeb.LoadBalancing.member mem) throws  IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member
    {
        org.omg.CORBA.Request request = _request("addMember");
        // Listing duplicate_member's TypeCode lets the ORB decode that exception's body when a
        // reply carries it, though it still arrives wrapped in UnknownUserException.
        request.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_memberHelper.type());
        // memberHelper writes the struct into a new in-argument Any; the single argument matches
        // the IDL signature.
        IE.Gallerel.OrbixWeb.LoadBalancing.memberHelper.insert(request.add_in_arg(), mem);
        request.invoke();
        // Under DII a failed call leaves its exception in the request environment instead of
        // throwing it from invoke, so the outcome is read back here.
        if (request.env() != null && request.env().exception() != null) {
           Exception ex = request.env().exception();
           if (ex instanceof  org.omg.CORBA.UnknownUserException) {
              org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
              // A wrapped exception is rethrown as duplicate_member only if its TypeCode is equal.
              // Any other user exception becomes MARSHAL with its text, and an env exception that
              // is not UnknownUserException is not rethrown at all.
              if (uuex.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_memberHelper.type()))
                  throw IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_memberHelper.extract(uuex.except);
              throw new org.omg.CORBA.MARSHAL(ex.toString());
           }
        }
    }
    
    //
    //  IDL - stub implementation for operation 'removeMember'
    //
    
    public void removeMember (String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member
    {
        org.omg.CORBA.Request request = _request("removeMember");
        // This follows the addMember pattern, with no_such_member as the declared exception and
        // the id string as the only in-argument.
        request.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.type());
        request.add_in_arg().insert_string(id);
        request.invoke();
        if (request.env() != null && request.env().exception() != null) {
           Exception ex = request.env().exception();
           if (ex instanceof  org.omg.CORBA.UnknownUserException) {
              org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
              if (uuex.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.type()))
                  throw IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.extract(uuex.except);
              throw new org.omg.CORBA.MARSHAL(ex.toString());
           }
        }
    }
    
    //
    //  IDL - stub implementation for operation 'getMember'
    //
    
    public org.omg.CORBA.Object getMember (String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member
    {
        org.omg.CORBA.Request request = _request("getMember");
        request.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.type());
        request.add_in_arg().insert_string(id);
        org.omg.CORBA.Any any = request.return_value();
        // The return TypeCode is set before invoke, but the Any is read only after the exception
        // check. So a no_such_member reply throws instead of yielding an empty reference.
        any.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
        request.invoke();
        if (request.env() != null && request.env().exception() != null) {
           Exception ex = request.env().exception();
           if (ex instanceof  org.omg.CORBA.UnknownUserException) {
              org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
              if (uuex.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.type()))
                  throw IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.extract(uuex.except);
              throw new org.omg.CORBA.MARSHAL(ex.toString());
           }
        }
        return any.extract_Object();
    }
    
    //
    //  IDL - stub implementation for operation 'members'
    //
    
    public String[] members ()
    {
        org.omg.CORBA.Request request = _request("members");
        org.omg.CORBA.Any any = request.return_value();
        // memberIdList is a sequence, so a Holder is placed in the return Any instead of a
        // primitive TypeCode, and the reply is read into result.value through it.
        IE.Gallerel.OrbixWeb.LoadBalancing.memberIdListHolder result = 
            new IE.Gallerel.OrbixWeb.LoadBalancing.memberIdListHolder();
        any.insert_Streamable(result);
        request.invoke();
        return result.value;
    }
    
    //
    //  IDL - stub implementation for operation 'destroy'
    //
    
    public void destroy ()
    {
        // destroy takes and returns nothing, and the reply is awaited but not inspected.
        org.omg.CORBA.Request request = _request("destroy");
        request.invoke();
    }
    

    //
    //  Returns the interfaces that the CORBA object supports.
    //
    public String[] _ids () {
        // This hands out the shared static array itself, not a copy.
        return _interfaces;
    }

}
