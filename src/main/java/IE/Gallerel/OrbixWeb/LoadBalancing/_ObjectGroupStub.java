/*
 * Client-side proxy for an object group, using dynamic invocation. Each method sends a Request
 * named after the operation, with in-arguments inserted into Anys. The result comes back either
 * through a preset TypeCode and an extract call, or through a Holder placed in the return Any. For
 * the three member operations that declare user exceptions, the env check rethrows a matching
 * UnknownUserException as the typed exception and any other as MARSHAL. The attribute id is
 * fetched through the operation "_get_id".
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.ObjectImpl;

//  Stub
public class _ObjectGroupStub
    extends
        ObjectImpl
    implements
        ObjectGroup
{
    /**
     * The object group skeleton's _ids returns this same array as its repository id.
     */
    public static final String[] _interfaces =  { "IDL:omg.org/LoadBalancing/ObjectGroup:1.0" };

    // _get_id
    public String id()
    {
        // The id attribute is read through an operation called "_get_id", which the skeleton
        // matches.
        org.omg.CORBA.Request _req = _request("_get_id");

        Any _result = _req.return_value();
        // Typing the return Any as a string before invoke tells the ORB how to unmarshal the
        // reply, and extract_string reads it afterwards.
        _result.type(
            org.omg.CORBA.ORB.init().get_primitive_tc(
                org.omg.CORBA.TCKind.tk_string));
        _req.invoke();
        java.lang.String _ret;
        _ret = _result.extract_string();
        return _ret;
    }

    // pick
    public org.omg.CORBA.Object pick()
    {
        org.omg.CORBA.Request _req = _request("pick");

        Any _result = _req.return_value();
        // The return value is typed as an object reference, and extract_Object reads it after the
        // reply.
        _result.type(
            org.omg.CORBA.ORB.init().get_primitive_tc(
                org.omg.CORBA.TCKind.tk_objref));
        _req.invoke();
        org.omg.CORBA.Object _ret;
        _ret = _result.extract_Object();
        return _ret;
    }

    // addMember
    public void addMember(IE.Gallerel.OrbixWeb.LoadBalancing.member member_0) throws IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member
    {
        org.omg.CORBA.Request _req = _request("addMember");
        // Registering duplicate_member's TypeCode lets that reply surface through env as an
        // UnknownUserException.
        _req.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_memberHelper.type());

        Any _arg_0 = _req.add_in_arg();
        // memberHelper marshals the member into the in-argument Any.
        IE.Gallerel.OrbixWeb.LoadBalancing.memberHelper.insert(_arg_0, member_0);

        // addMember returns void, so no return value is prepared and only env is inspected after
        // invoke.
        _req.invoke();

        if (_req.env() != null && _req.env().exception() != null)
        {
            Exception e = _req.env().exception();
            if (e instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)e;
                // A matching TypeCode is extracted and thrown as duplicate_member, and any other
                // user exception becomes MARSHAL with the original text.
                if (_userEx.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_memberHelper.type()))
                {
                    throw IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_memberHelper.
                        extract(_userEx.except);
                }
                else
                {
                    throw new org.omg.CORBA.MARSHAL(e.toString());
                }
            }
        }
    }

    // removeMember
    public void removeMember(String id_0) throws IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member
    {
        org.omg.CORBA.Request _req = _request("removeMember");
        _req.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.type());

        Any _arg_0 = _req.add_in_arg();
        // The member id is sent as a plain string in-argument, and no_such_member is the only
        // declared failure.
        _arg_0.insert_string(id_0);

        _req.invoke();

        if (_req.env() != null && _req.env().exception() != null)
        {
            Exception e = _req.env().exception();
            if (e instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)e;
                if (_userEx.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.type()))
                {
                    throw IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.
                        extract(_userEx.except);
                }
                else
                {
                    throw new org.omg.CORBA.MARSHAL(e.toString());
                }
            }
        }
    }

    // getMember
    public org.omg.CORBA.Object getMember(String id_0) throws IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member
    {
        org.omg.CORBA.Request _req = _request("getMember");
        _req.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.type());

        Any _arg_0 = _req.add_in_arg();
        _arg_0.insert_string(id_0);

        Any _result = _req.return_value();
        // The return Any is typed as an object reference before invoke. The env check runs first
        // so that no_such_member is thrown before any extraction.
        _result.type(
            org.omg.CORBA.ORB.init().get_primitive_tc(
                org.omg.CORBA.TCKind.tk_objref));
        _req.invoke();

        if (_req.env() != null && _req.env().exception() != null)
        {
            Exception e = _req.env().exception();
            if (e instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)e;
                if (_userEx.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.type()))
                {
                    throw IE.Gallerel.OrbixWeb.LoadBalancing.no_such_memberHelper.
                        extract(_userEx.except);
                }
                else
                {
                    throw new org.omg.CORBA.MARSHAL(e.toString());
                }
            }
        }

        org.omg.CORBA.Object _ret;
        // This is reached only when no matching user exception was reported, and it reads the
        // reference unmarshalled into _result.
        _ret = _result.extract_Object();
        return _ret;
    }

    // members
    public String[] members()
    {
        org.omg.CORBA.Request _req = _request("members");

        Any _result = _req.return_value();

        IE.Gallerel.OrbixWeb.LoadBalancing.memberIdListHolder _holder;
        _holder = new IE.Gallerel.OrbixWeb.LoadBalancing.memberIdListHolder();
        // The memberIdListHolder is placed in the return Any before invoke so the reply fills its
        // value.
        _result.insert_Streamable(_holder);
        _req.invoke();

        return _holder.value;
    }

    // destroy
    public void destroy()
    {
        org.omg.CORBA.Request _req = _request("destroy");

        // destroy sends no arguments and reads no result, and invoke blocks until the reply
        // arrives.
        _req.invoke();

    }

    public String[]
    _ids()
    {
        return _interfaces;
    }

    public java.lang.Object
    _deref()
    {
        // Returns null here, while _ObjectGroupImplBase returns the servant itself.
        return null;
    }
}
