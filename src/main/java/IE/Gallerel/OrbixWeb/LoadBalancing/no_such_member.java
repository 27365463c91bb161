/*
 * A field-less CORBA user exception; clone copies it via Object.clone and wraps the checked
 * exception in Error.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.UserException;

public final class no_such_member extends UserException
    implements Cloneable
{
    public Object clone()
    {
        try { return (no_such_member)super.clone(); }catch(CloneNotSupportedException e){ throw new Error(e.getMessage()); }
    }
    
    public no_such_member()
    {
        super();
    }
}
