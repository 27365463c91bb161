/*
 * Dispatches calls on a random object group in the same way as the plain object group skeleton,
 * but advertises the random-group repository id. invoke forwards each ServerRequest to the static
 * _invoke, which matches the operation name, unmarshals arguments through an NVList and params,
 * and calls one of seven abstract methods. Results go back through Anys registered with
 * request.result. duplicate_member and no_such_member become exception replies, and unknown names
 * raise BAD_OPERATION.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _RandomObjectGroupSkeleton
    extends
        DynamicImplementation
{
    // Constructor
    protected
    _RandomObjectGroupSkeleton()
    {
    }

    public String[]
    _ids()
    {
        // The id array is taken from _RandomObjectGroupStub, which is what separates this skeleton
        // from the plain object group one.
        return _RandomObjectGroupStub._interfaces;
    }

    public void
    invoke(ServerRequest request)
    {
        _RandomObjectGroupSkeleton._invoke(request, this);
    }

    public static void
    _invoke(
        ServerRequest request,
        _RandomObjectGroupSkeleton server)
    {
        String opName = request.op_name();
        // This Any holds the user exceptions of addMember and removeMember, since neither
        // registers a result.
        Any any = server._orb().create_any();

        // The id getter travels as "_get_id", the operation name used for the attribute.
        if (opName.equals("_get_id"))
        {
            Any returnAny;

            NVList arglist = null;
            returnAny = server._orb().create_any();
            arglist = null;

            request.params(arglist);
            
            // The fresh Any is registered as the result before the id string is inserted, and the
            // reply is built from it.
            returnAny = org.omg.CORBA.ORB.init().create_any();
            request.result(returnAny);
            returnAny.insert_string(
                server.id());
        }
        else if (opName.equals("pick"))
        {
            Any returnAny;

            NVList arglist = null;
            returnAny = server._orb().create_any();
            arglist = null;

            request.params(arglist);
            
            returnAny = org.omg.CORBA.ORB.init().create_any();
            request.result(returnAny);
            // pick has no declared user exceptions, so a failure in pick propagates out of
            // _invoke.
            returnAny.insert_Object(
                server.pick());
        }
        else if (opName.equals("addMember"))
        {
            NVList arglist = null;
            arglist = server._orb().create_list(1);
            Any _argAny_0 = server._orb().create_any();
            memberHolder _argHolder_0 = new memberHolder();
            // Inserting the holder as a Streamable makes params unmarshal the member into
            // _argHolder_0.value.
            _argAny_0.insert_Streamable(_argHolder_0);
            arglist.add_value(null, _argAny_0, org.omg.CORBA.ARG_IN.value);

            request.params(arglist);
            try
            {
                server.addMember(_argHolder_0.value);
            }
            catch (duplicate_member _ex)
            {
                // addMember is void, so a duplicate member is reported only through this exception
                // reply.
                duplicate_memberHelper.insert(any, _ex);
                request.except(any);
            }
        }
        else if (opName.equals("removeMember"))
        {
            NVList arglist = null;
            arglist = server._orb().create_list(1);
            Any _argAny_0 = server._orb().create_any();
            _argAny_0.type(
                org.omg.CORBA.ORB.init().get_primitive_tc(
                    org.omg.CORBA.TCKind.tk_string));
            arglist.add_value(null, _argAny_0, org.omg.CORBA.ARG_IN.value);

            request.params(arglist);
            try
            {
                // extract_string is valid here only because params has already filled the
                // string-typed Any.
                server.removeMember(_argAny_0.extract_string());
            }
            catch (no_such_member _ex)
            {
                no_such_memberHelper.insert(any, _ex);
                request.except(any);
            }
        }
        else if (opName.equals("getMember"))
        {
            Any returnAny;

            NVList arglist = null;
            returnAny = server._orb().create_any();
            arglist = server._orb().create_list(1);
            Any _argAny_0 = server._orb().create_any();
            _argAny_0.type(
                org.omg.CORBA.ORB.init().get_primitive_tc(
                    org.omg.CORBA.TCKind.tk_string));
            arglist.add_value(null, _argAny_0, org.omg.CORBA.ARG_IN.value);

            request.params(arglist);
            try
            {
                // The result is registered before getMember runs. A no_such_member skips
                // insert_Object and is reported through returnAny instead.
                Any returnAny_ex = org.omg.CORBA.ORB.init().create_any();
                request.result(returnAny_ex);
                returnAny_ex.insert_Object(
                    server.getMember(_argAny_0.extract_string()));
            }
            catch (no_such_member _ex)
            {
                no_such_memberHelper.insert(returnAny, _ex);
                request.except(returnAny);
            }
        }
        else if (opName.equals("members"))
        {
            Any returnAny;

            NVList arglist = null;
            returnAny = server._orb().create_any();
            arglist = null;

            request.params(arglist);

            // result.value is assigned after the holder is registered, and the reply is written
            // from the filled holder.
            memberIdListHolder result;
            result = new memberIdListHolder();
            returnAny.insert_Streamable(result);
            request.result(returnAny);
            // No user exceptions are declared for members.
            result.value = server.members();
        }
        else if (opName.equals("destroy"))
        {
            NVList arglist = null;
            arglist = null;

            // destroy takes no arguments and produces no result.
            request.params(arglist);
            
            server.destroy();
        }
        else
        {
            // Unmatched names raise BAD_OPERATION with minor code 0 and COMPLETED_MAYBE.
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
    }

    // Abstract operations
    public abstract String id();
    /**
     * Subclasses implement these methods, and a thrown duplicate_member or no_such_member becomes
     * an exception reply in _invoke.
     */
    public abstract org.omg.CORBA.Object pick();
    public abstract void addMember(member newMember) throws duplicate_member;
    public abstract void removeMember(String memberId) throws no_such_member;
    public abstract org.omg.CORBA.Object getMember(String memberId) throws no_such_member;
    public abstract String[] members();
    public abstract void destroy();
}
