package IE.Gallerel.OrbixWeb.Features;

import IE.Gallerel.OrbixWeb._CORBA;

import org.omg.CORBA.Request;

/**
 * Stand-in for the vendor runtime's thread filter. Constructing one registers it; every incoming
 * call is offered to inRequestPreMarshal, and a filter that answers false takes the call over: the
 * ORB then waits until continueThreadDispatch has run it. Part of the runtime stand-in in stubs/
 * (see the README).
 */
public abstract class ThreadFilter
{
    protected ThreadFilter()
    {
        _CORBA.Orbix.registerFilter(this);
    }

    public boolean inRequestPreMarshal(Request request)
    {
        return true;
    }
}
