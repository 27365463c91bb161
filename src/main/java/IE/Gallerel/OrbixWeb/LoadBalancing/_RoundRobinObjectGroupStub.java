/*
 * Client-side proxy for a round-robin object group that uses the CORBA Dynamic Invocation
 * Interface for every call. Each method obtains a Request for the IDL operation name, adds its
 * in-arguments and return TypeCode or holder, and invokes it synchronously. Where the IDL declares
 * a user exception, its TypeCode is registered before invoke. Afterwards the environment is
 * checked so that a wrapped UnknownUserException becomes the typed exception, or MARSHAL when the
 * type does not match. The object reference in ObjectImpl is the only state used across calls.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.ORB;

public class _RoundRobinObjectGroupStub extends org.omg.CORBA.portable.ObjectImpl implements IE.Gallerel.OrbixWeb.LoadBalancing.RoundRobinObjectGroup {

    /**
     * Repository ids returned by _ids and shared with _RoundRobinObjectGroupSkeleton: the
     * round-robin interface first, then its ObjectGroup base.
     */
    public static final String[] _interfaces =
                        {"IDL:omg.org/LoadBalancing/RoundRobinObjectGroup:1.0",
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
        // Reading the id attribute travels as the operation _get_id and takes no arguments.
        org.omg.CORBA.Request request = _request("_get_id");
        org.omg.CORBA.Any any = request.return_value();
        // The string TypeCode must be on the return Any before invoke so that the reply can be
        // decoded into it.
        any.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        request.invoke();
        // No user exception is declared for id, so the environment is not consulted before
        // extracting.
        return any.extract_string();
    }
    
    //
    //  IDL - stub implementation for operation 'pick'
    //
    
    public org.omg.CORBA.Object pick ()
    {
        org.omg.CORBA.Request request = _request("pick");
        org.omg.CORBA.Any any = request.return_value();
        // tk_objref makes the reply decode as an object reference for extract_Object.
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
        // Registering duplicate_member's TypeCode lets the ORB decode that exception's body, which
        // then arrives inside an UnknownUserException.
        request.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_memberHelper.type());
        // memberHelper marshals the struct into the one in-argument Any the IDL signature calls
        // for.
        IE.Gallerel.OrbixWeb.LoadBalancing.memberHelper.insert(request.add_in_arg(), mem);
        request.invoke();
        // DII stores a failure in request.env() instead of throwing it from invoke, so the result
        // is checked here.
        if (request.env() != null && request.env().exception() != null) {
           Exception ex = request.env().exception();
           if (ex instanceof  org.omg.CORBA.UnknownUserException) {
              org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
              // A TypeCode match rethrows duplicate_member, any other user exception becomes
              // MARSHAL with its text, and a non-user exception in env is not rethrown.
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
        // This is the same pattern as addMember, declaring no_such_member and sending the id
        // string as the only in-argument.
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
        // The return Any is typed before invoke but read only after the exception check, so
        // no_such_member throws instead of returning an empty reference.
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
        // Because the result is a sequence, a memberIdListHolder sits in the return Any, and
        // invoke reads the reply into result.value through it.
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
        org.omg.CORBA.Request request = _request("destroy");
        // No arguments and no result are sent; the call waits for the reply and ignores its
        // environment.
        request.invoke();
    }
    

    //
    //  Returns the interfaces that the CORBA object supports.
    //
    public String[] _ids () {
        // This returns the shared static array itself, not a copy.
        return _interfaces;
    }

}
