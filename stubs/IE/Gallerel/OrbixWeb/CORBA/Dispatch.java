/*
 * Each call to the server's POA gets a new Adapter from preinvoke. Its _invoke counts the call on
 * the ORB. A thread filter that returns false takes the Call, and the ORB thread waits until
 * continueThreadDispatch has run it; otherwise the call runs here. The reply is then built from
 * what the skeleton set on its CallRequest.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Request;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantLocatorPackage.CookieHolder;
import org.omg.PortableServer._ServantLocatorLocalBase;

/**
 * Part of the runtime stand-in in stubs/ (see the README): the servant locator of the server's
 * POA. Each call is answered by an adapter that hands the skeleton a ServerRequest of its own,
 * offers the call to the thread filters, and writes the reply once the skeleton has run.
 */
class Dispatch extends _ServantLocatorLocalBase
{
    private final ORB runtime;

    Dispatch(ORB runtime)
    {
        this.runtime = runtime;
    }

    public Servant preinvoke(byte[] oid, POA adapter, String operation, CookieHolder cookie)
    {
        return new Adapter(runtime.servant(new String(oid)));
    }

    public void postinvoke(byte[] oid, POA adapter, String operation, java.lang.Object cookie, Servant servant)
    {
    }

    /** Answers one call for the servant; with no servant the object does not exist. */
    class Adapter extends Servant implements InvokeHandler
    {
        private final ObjectImpl target;

        Adapter(ObjectImpl target)
        {
            this.target = target;
        }

        public String[] _all_interfaces(POA adapter, byte[] oid)
        {
            return target == null ? new String[0] : target._ids();
        }

        public boolean _non_existent()
        {
            return target == null;
        }

        public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler)
        {
            if (target == null)
                throw new OBJECT_NOT_EXIST(operation);
            Call call = new Call(target, operation, new LocalInputStream(in, runtime));
            runtime.callStarted();
            try
            {
                boolean taken = false;
                for (IE.Gallerel.OrbixWeb.Features.ThreadFilter filter : runtime.filters)
                {
                    if (!filter.inRequestPreMarshal(call))
                    {
                        taken = true;
                        break;
                    }
                }
                if (taken)
                    call.await();
                else
                    call.run();
            }
            finally
            {
                runtime.callEnded();
            }
            return call.reply(handler);
        }
    }

    /**
     * One incoming call: the token offered to the thread filters, which only tells its target and
     * operation, and the ServerRequest that the skeleton reads and answers.
     */
    static class Call extends Request
    {
        private final ObjectImpl target;
        private final String operation;
        private final InputStream in;
        private NVList params;
        private Any result;
        private Any exception;
        private RuntimeException failure;
        private boolean done;

        Call(ObjectImpl target, String operation, InputStream in)
        {
            this.target = target;
            this.operation = operation;
            this.in = in;
        }

        /** Runs the skeleton on this thread and wakes the ORB thread waiting for it. */
        void run()
        {
            try
            {
                ((DynamicImplementation) target).invoke(new CallRequest());
            }
            catch (RuntimeException e)
            {
                failure = e;
            }
            finally
            {
                synchronized (this)
                {
                    done = true;
                    notifyAll();
                }
            }
        }

        synchronized void await()
        {
            while (!done)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException e)
                {
                    throw new org.omg.CORBA.TRANSIENT("Interrupted while the call was waiting for a thread");
                }
            }
        }

        /** The exception, or the result then the out arguments, written to the reply. */
        OutputStream reply(ResponseHandler handler)
        {
            if (failure != null)
                throw failure;
            if (exception != null)
            {
                OutputStream out = handler.createExceptionReply();
                exception.write_value(out);
                return out;
            }
            OutputStream out = handler.createReply();
            if (result != null)
                result.write_value(out);
            for (NamedValue value : values())
            {
                if (value.flags() != org.omg.CORBA.ARG_IN.value)
                    value.value().write_value(out);
            }
            return out;
        }

        private NamedValue[] values()
        {
            int count = params == null ? 0 : params.count();
            NamedValue[] values = new NamedValue[count];
            try
            {
                for (int i = 0; i < count; i++)
                    values[i] = params.item(i);
            }
            catch (Bounds e)
            {
                throw new org.omg.CORBA.INTERNAL(e.toString());
            }
            return values;
        }

        /** The skeleton's view of the call. params(null) means no arguments; the result is set once. */
        class CallRequest extends ServerRequest
        {
            public String operation()
            {
                return operation;
            }

            public void arguments(NVList list)
            {
                params = list;
                for (NamedValue value : values())
                {
                    if (value.flags() != ARG_OUT.value)
                        value.value().read_value(in, value.value().type());
                }
            }

            public void set_result(Any any)
            {
                if (result != null)
                    throw new BAD_INV_ORDER("The result is already set");
                result = any;
            }

            public void set_exception(Any any)
            {
                exception = any;
            }

            /**
             * Unlike a standard ServerRequest, which gives the skeleton the call's context, this
             * one has none and throws NO_IMPLEMENT.
             */
            public org.omg.CORBA.Context ctx()
            {
                throw new NO_IMPLEMENT();
            }
        }

        public org.omg.CORBA.Object target()
        {
            return target;
        }

        public String operation()
        {
            return operation;
        }

        /**
         * Only target and operation work here. Every other Request method throws NO_IMPLEMENT,
         * including invoke, send_oneway and get_response, which a standard Request carries out.
         */
        public NVList arguments() { throw new NO_IMPLEMENT(); }
        public NamedValue result() { throw new NO_IMPLEMENT(); }
        public org.omg.CORBA.Environment env() { throw new NO_IMPLEMENT(); }
        public org.omg.CORBA.ExceptionList exceptions() { throw new NO_IMPLEMENT(); }
        public org.omg.CORBA.ContextList contexts() { throw new NO_IMPLEMENT(); }
        public void ctx(org.omg.CORBA.Context context) { throw new NO_IMPLEMENT(); }
        public org.omg.CORBA.Context ctx() { throw new NO_IMPLEMENT(); }
        public Any add_in_arg() { throw new NO_IMPLEMENT(); }
        public Any add_named_in_arg(String name) { throw new NO_IMPLEMENT(); }
        public Any add_inout_arg() { throw new NO_IMPLEMENT(); }
        public Any add_named_inout_arg(String name) { throw new NO_IMPLEMENT(); }
        public Any add_out_arg() { throw new NO_IMPLEMENT(); }
        public Any add_named_out_arg(String name) { throw new NO_IMPLEMENT(); }
        public void set_return_type(org.omg.CORBA.TypeCode type) { throw new NO_IMPLEMENT(); }
        public Any return_value() { throw new NO_IMPLEMENT(); }
        public void invoke() { throw new NO_IMPLEMENT(); }
        public void send_oneway() { throw new NO_IMPLEMENT(); }
        public void send_deferred() { throw new NO_IMPLEMENT(); }
        public void get_response() { throw new NO_IMPLEMENT(); }
        public boolean poll_response() { throw new NO_IMPLEMENT(); }
    }
}
