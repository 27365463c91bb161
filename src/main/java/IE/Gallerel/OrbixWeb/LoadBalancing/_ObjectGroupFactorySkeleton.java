/*
 * Dispatches incoming calls on an object group factory. The ORB hands each ServerRequest to
 * invoke, which passes it to the static _invoke. _invoke matches the operation name against five
 * operations, describes the in-parameters in an NVList and has the ORB unmarshal them through
 * request.params. It then registers a result Any and calls the abstract operation that a subclass
 * implements. The declared user exceptions duplicate_group and no_such_group become exception
 * replies through request.except, and any other operation name raises BAD_OPERATION.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _ObjectGroupFactorySkeleton
    extends
        DynamicImplementation
{
    // Constructor
    protected
    _ObjectGroupFactorySkeleton()
    {
    }

    public String[]
    _ids()
    {
        // Returns the same array object the stub holds, so client and server advertise one
        // repository id and cannot drift apart.
        return _ObjectGroupFactoryStub._interfaces;
    }

    public void
    invoke(ServerRequest request)
    {
        // All dispatch logic lives in the static _invoke, which receives this servant as the
        // target of the abstract calls.
        _ObjectGroupFactorySkeleton._invoke(request, this);
    }

    public static void
    _invoke(
        ServerRequest request,
        _ObjectGroupFactorySkeleton server)
    {
        // Names are matched with case-sensitive String.equals in order, so "findGroup" reaches the
        // third branch and "FindGroup" falls through to BAD_OPERATION.
        String opName = request.op_name();

        if (opName.equals("createRoundRobin"))
        {
            Any returnAny;

            NVList arglist = null;
            returnAny = server._orb().create_any();
            arglist = server._orb().create_list(1);
            Any _argAny_0 = server._orb().create_any();
            // The Any must carry the string TypeCode before params is called, because the ORB uses
            // that type to unmarshal the single in-argument into it.
            _argAny_0.type(
                org.omg.CORBA.ORB.init().get_primitive_tc(
                    org.omg.CORBA.TCKind.tk_string));
            // The argument name is left null because it is not used for matching.
            arglist.add_value(null, _argAny_0, org.omg.CORBA.ARG_IN.value);

            // params fills _argAny_0, so extract_string below is valid only after this call.
            request.params(arglist);
            try
            {
                RoundRobinObjectGroupHolder result;
                result = new RoundRobinObjectGroupHolder();
                // The holder is registered as the result before the servant runs. The reply is
                // written from it once value is set, so the reply carries the filled holder.
                returnAny.insert_Streamable(result);
                request.result(returnAny);
                // If createRoundRobin throws duplicate_group, this assignment never happens and
                // control moves to the catch block with the holder still registered as the result.
                result.value = server.createRoundRobin(_argAny_0.extract_string());
            }
            catch (duplicate_group _ex)
            {
                // The Any that was registered as the result is reused to carry the exception, and
                // request.except makes the reply an exception reply instead of a normal one.
                duplicate_groupHelper.insert(returnAny, _ex);
                request.except(returnAny);
            }
        }
        else if (opName.equals("createRandom"))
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
                RandomObjectGroupHolder result;
                result = new RandomObjectGroupHolder();
                returnAny.insert_Streamable(result);
                request.result(returnAny);
                result.value = server.createRandom(_argAny_0.extract_string());
            }
            catch (duplicate_group _ex)
            {
                duplicate_groupHelper.insert(returnAny, _ex);
                request.except(returnAny);
            }
        }
        else if (opName.equals("findGroup"))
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
                ObjectGroupHolder result;
                result = new ObjectGroupHolder();
                returnAny.insert_Streamable(result);
                request.result(returnAny);
                result.value = server.findGroup(_argAny_0.extract_string());
            }
            catch (no_such_group _ex)
            {
                no_such_groupHelper.insert(returnAny, _ex);
                request.except(returnAny);
            }
        }
        else if (opName.equals("rr_groups"))
        {
            Any returnAny;

            NVList arglist = null;
            returnAny = server._orb().create_any();
            arglist = null;

            request.params(arglist);

            groupListHolder result;
            result = new groupListHolder();
            returnAny.insert_Streamable(result);
            request.result(returnAny);
            result.value = server.rr_groups();
        }
        else if (opName.equals("random_groups"))
        {
            Any returnAny;

            NVList arglist = null;
            returnAny = server._orb().create_any();
            arglist = null;

            request.params(arglist);

            groupListHolder result;
            result = new groupListHolder();
            returnAny.insert_Streamable(result);
            request.result(returnAny);
            result.value = server.random_groups();
        }
        else
        {
            // Any unlisted name raises BAD_OPERATION with minor code 0 and COMPLETED_MAYBE.
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }
    }

    // Abstract operations
    public abstract RoundRobinObjectGroup createRoundRobin(String groupId) throws duplicate_group;
    /**
     * Subclasses supply these operations. groupId is the unmarshalled string argument, and
     * throwing duplicate_group produces the exception reply built above.
     */
    public abstract RandomObjectGroup createRandom(String groupId) throws duplicate_group;
    public abstract ObjectGroup findGroup(String groupId) throws no_such_group;
    /**
     * The two list operations take no input and return string arrays, which the skeleton marshals
     * through groupListHolder.
     */
    public abstract String[] rr_groups();
    public abstract String[] random_groups();
}
