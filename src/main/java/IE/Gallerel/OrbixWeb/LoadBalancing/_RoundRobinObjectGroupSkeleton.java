/*
 * Server-side dispatcher for round-robin groups built on the Dynamic Skeleton Interface. The ORB
 * calls invoke with a ServerRequest, and _invoke compares the operation name against each IDL
 * operation in turn. On a match it builds an NVList of Anys with known TypeCodes or holders and
 * calls request.params so the ORB fills them from the message. It then calls the matching abstract
 * method on self and stores the outcome with request.result or request.except.
 * _RoundRobinObjectGroupImplBase and _tie_RoundRobinObjectGroup supply the seven abstract
 * operations; an unmatched name raises BAD_OPERATION.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.ORB;

/**
 * The Dynamic Invocation Support skeleton for LoadBalancing.RoundRobinObjectGroup
 */
public abstract class _RoundRobinObjectGroupSkeleton extends org.omg.CORBA.DynamicImplementation {


    /**
     * <p> The default constructor.  User-implemented classes should extend this class.</p>
     */
    protected _RoundRobinObjectGroupSkeleton () {
        super();
    }

    /**
     * Returns an array of String objects corresponding to the 
     * (repository) Ids that this servant supports
     */
    public String[] _ids () {
        // The servant reports the same repository ids as the client stub by sharing
        // _RoundRobinObjectGroupStub._interfaces.
        return _RoundRobinObjectGroupStub._interfaces;
    }

    /**
     * Invokes the required operation.
     */
    public void invoke(org.omg.CORBA.ServerRequest request) {
        _invoke(request, this);
    }
    
    /**
     * Invokes the required operation.
     */
    
    public static void _invoke(org.omg.CORBA.ServerRequest request, _RoundRobinObjectGroupSkeleton self) {
    

       //
       //  Get the operation name and NVlist from the request
       //
        String opName = request.op_name();
        // addMember and removeMember encode a thrown user exception into this initial Any, because
        // their branches do not reassign _any.
        org.omg.CORBA.Any _any = self._orb().create_any();
        org.omg.CORBA.NVList _args = null;
    
        if (opName.equals("_get_id")) {
            _any = self._orb().create_any();
            // DSI requires params to be called once, before result or except, even when there are
            // no arguments; a null list is passed here.
            request.params(_args);
            _any = ORB.init().create_any();
            // The result Any is registered first and filled in place once id() returns.
            request.result(_any);
            _any.insert_string(self.id());
        
        } else

        if (opName.equals("pick")) {
            _any = self._orb().create_any();
            request.params(_args);
            _any = ORB.init().create_any();
            request.result(_any);
            _any.insert_Object(self.pick());
        
        } else

        if (opName.equals("addMember")) {
             _args = self._orb().create_list(1);
             org.omg.CORBA.Any arg1 = self._orb().create_any();
             IE.Gallerel.OrbixWeb.LoadBalancing.memberHolder mem = 
                 new IE.Gallerel.OrbixWeb.LoadBalancing.memberHolder();
             // Inserting the empty holder fixes the argument's TypeCode, and params then decodes
             // the incoming member struct into mem.value.
             arg1.insert_Streamable(mem);
             // The null name and ARG_IN make this a positional list with one entry, matching the
             // IDL signature.
             _args.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

             request.params(_args);
             try {
                 self.addMember(mem.value);
             } 
             catch (IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member ex) {
                 // The caught exception is written into _any and passed to except, which the
                 // client stub unwraps from UnknownUserException; this void operation sets no
                 // result.
                 IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_memberHelper.insert(_any, ex);
                 request.except(_any);
             }
        
        } else

        if (opName.equals("removeMember")) {
             _args = self._orb().create_list(1);
             org.omg.CORBA.Any arg1 = self._orb().create_any();
             // A bare string TypeCode is enough for params to decode the id into arg1, and
             // extract_string reads it only after params has run.
             arg1.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
             _args.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

             request.params(_args);
             try {
                 self.removeMember(arg1.extract_string());
             } 
             catch (IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member ex) {
                 IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.insert(_any, ex);
                 request.except(_any);
             }
        
        } else

        if (opName.equals("getMember")) {
             _any = self._orb().create_any();
             _args = self._orb().create_list(1);
             org.omg.CORBA.Any arg1 = self._orb().create_any();
             arg1.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
             _args.add_value(null, arg1, org.omg.CORBA.ARG_IN.value);

             request.params(_args);
             try {
                 org.omg.CORBA.Any _ret = ORB.init().create_any();
                 // The result is registered before getMember runs; if getMember throws
                 // no_such_member, except is called instead and the result Any stays empty.
                 request.result(_ret);
                 _ret.insert_Object(self.getMember(arg1.extract_string()));
             } 
             catch (IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member ex) {
                 IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.insert(_any, ex);
                 request.except(_any);
             }
        
        } else

        if (opName.equals("members")) {
             _any = self._orb().create_any();
             request.params(_args);
             // The holder registered as the result carries the ids once members() has filled
             // value.
             IE.Gallerel.OrbixWeb.LoadBalancing.memberIdListHolder _result = 
                 new IE.Gallerel.OrbixWeb.LoadBalancing.memberIdListHolder();
             _any.insert_Streamable(_result);
             request.result(_any);
             _result.value = self.members();
        
        } else

        if (opName.equals("destroy")) {
            request.params(_args);
            // destroy has no arguments or result, so only params is called before delegating.
            self.destroy();
        
        } else

        // Method name not found, raise BAD_OPERATION exception
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    }
    
    //
    //  IDL attribute and operation declarations for interface [RoundRobinObjectGroup]
    //
    
    public abstract String id ();

    /**
     * _invoke dispatches to these abstract methods; any exception other than the declared user
     * exceptions propagates out of _invoke.
     */
    public abstract org.omg.CORBA.Object pick ();

    public abstract void addMember (IE.Gallerel.OrbixWeb.LoadBalancing.member mem) throws  IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member;

    public abstract void removeMember (String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member;

    public abstract org.omg.CORBA.Object getMember (String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member;

    public abstract String[] members ();

    public abstract void destroy ();
    
}
