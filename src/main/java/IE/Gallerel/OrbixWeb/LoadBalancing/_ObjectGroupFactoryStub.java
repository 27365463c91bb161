/*
 * Client-side proxy for the object group factory, built on the dynamic invocation interface. Each
 * method creates a Request named after the operation and registers the TypeCode of its declared
 * user exception. It inserts the in-arguments and places a Holder in the return Any, so the reply
 * unmarshals straight into the holder's value. After the blocking invoke, the method checks the
 * request's environment for an UnknownUserException. If its type matches, that exception is
 * rethrown as the typed exception, and otherwise as MARSHAL.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.ObjectImpl;

//  Stub
public class _ObjectGroupFactoryStub
    extends
        ObjectImpl
    implements
        ObjectGroupFactory
{
    /**
     * The skeleton's _ids also returns this array, so it is the repository id both sides agree on.
     */
    public static final String[] _interfaces =  { "IDL:omg.org/LoadBalancing/ObjectGroupFactory:1.0" };

    // createRoundRobin
    public RoundRobinObjectGroup createRoundRobin(String groupId) throws IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_group
    {
        // The operation name must equal the string the skeleton's _invoke compares against, or the
        // server answers with BAD_OPERATION.
        org.omg.CORBA.Request _req = _request("createRoundRobin");
        // Registering this TypeCode lets the ORB recognise a duplicate_group reply and report it
        // through env as an UnknownUserException.
        _req.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_groupHelper.type());

        Any _arg_0 = _req.add_in_arg();
        _arg_0.insert_string(groupId);

        Any _result = _req.return_value();

        IE.Gallerel.OrbixWeb.LoadBalancing.RoundRobinObjectGroupHolder _holder;
        _holder = new IE.Gallerel.OrbixWeb.LoadBalancing.RoundRobinObjectGroupHolder();
        // The holder must be inserted before invoke so the reply's object reference is read into
        // _holder.value through its Streamable.
        _result.insert_Streamable(_holder);
        // invoke blocks until the reply arrives, and user exceptions are reported through env
        // rather than thrown here.
        _req.invoke();

        // The environment is checked before the holder is read, because after an exception reply
        // _holder.value was never filled.
        if (_req.env() != null && _req.env().exception() != null)
        {
            Exception e = _req.env().exception();
            if (e instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)e;
                // The TypeCode comparison decides the outcome. A duplicate_group is extracted and
                // thrown as the checked exception, and any other user exception type becomes
                // MARSHAL carrying the original text.
                if (_userEx.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_groupHelper.type()))
                {
                    throw IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_groupHelper.
                        extract(_userEx.except);
                }
                else
                {
                    throw new org.omg.CORBA.MARSHAL(e.toString());
                }
            }
        }

        // On a normal reply this is the object reference that the ORB unmarshalled into the
        // holder.
        return _holder.value;
    }

    // createRandom
    public RandomObjectGroup createRandom(String groupId) throws IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_group
    {
        // Uses the same sequence as createRoundRobin, with a RandomObjectGroupHolder receiving the
        // reference.
        org.omg.CORBA.Request _req = _request("createRandom");
        _req.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_groupHelper.type());

        Any _arg_0 = _req.add_in_arg();
        _arg_0.insert_string(groupId);

        Any _result = _req.return_value();

        IE.Gallerel.OrbixWeb.LoadBalancing.RandomObjectGroupHolder _holder;
        _holder = new IE.Gallerel.OrbixWeb.LoadBalancing.RandomObjectGroupHolder();
        _result.insert_Streamable(_holder);
        _req.invoke();

        if (_req.env() != null && _req.env().exception() != null)
        {
            Exception e = _req.env().exception();
            if (e instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)e;
                if (_userEx.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_groupHelper.type()))
                {
                    throw IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_groupHelper.
                        extract(_userEx.except);
                }
                else
                {
                    throw new org.omg.CORBA.MARSHAL(e.toString());
                }
            }
        }

        return _holder.value;
    }

    // findGroup
    public ObjectGroup findGroup(String groupId) throws IE.Gallerel.OrbixWeb.LoadBalancing.no_such_group
    {
        // The declared failure here is no_such_group, so that TypeCode is the one registered and
        // compared.
        org.omg.CORBA.Request _req = _request("findGroup");
        _req.exceptions().add(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_groupHelper.type());

        Any _arg_0 = _req.add_in_arg();
        _arg_0.insert_string(groupId);

        Any _result = _req.return_value();

        IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroupHolder _holder;
        _holder = new IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroupHolder();
        _result.insert_Streamable(_holder);
        _req.invoke();

        if (_req.env() != null && _req.env().exception() != null)
        {
            Exception e = _req.env().exception();
            if (e instanceof org.omg.CORBA.UnknownUserException)
            {
                org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)e;
                if (_userEx.except.type().equal(IE.Gallerel.OrbixWeb.LoadBalancing.no_such_groupHelper.type()))
                {
                    throw IE.Gallerel.OrbixWeb.LoadBalancing.no_such_groupHelper.
                        extract(_userEx.except);
                }
                else
                {
                    throw new org.omg.CORBA.MARSHAL(e.toString());
                }
            }
        }

        return _holder.value;
    }

    // rr_groups
    public String[] rr_groups()
    {
        // No arguments or user exceptions are registered, and the result is read from the holder
        // right after invoke, with no check of env.
        org.omg.CORBA.Request _req = _request("rr_groups");

        Any _result = _req.return_value();

        IE.Gallerel.OrbixWeb.LoadBalancing.groupListHolder _holder;
        _holder = new IE.Gallerel.OrbixWeb.LoadBalancing.groupListHolder();
        _result.insert_Streamable(_holder);
        _req.invoke();

        return _holder.value;
    }

    // random_groups
    public String[] random_groups()
    {
        // Matches rr_groups except for the operation name sent.
        org.omg.CORBA.Request _req = _request("random_groups");

        Any _result = _req.return_value();

        IE.Gallerel.OrbixWeb.LoadBalancing.groupListHolder _holder;
        _holder = new IE.Gallerel.OrbixWeb.LoadBalancing.groupListHolder();
        _result.insert_Streamable(_holder);
        _req.invoke();

        return _holder.value;
    }

    public String[]
    _ids()
    {
        return _interfaces;
    }

    public java.lang.Object
    _deref()
    {
        // Returns null here, whereas the servant base classes return the servant itself.
        return null;
    }
}
