/*
 * Pairs an object reference with a string id, copyable via clone.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb.CORBA.BaseObject;

public final class member
    implements Cloneable
{
    public org.omg.CORBA.Object obj;
    public java.lang.String id;
    
    public member()
    {
    }
    
    public member(org.omg.CORBA.Object __obj, String __id)
    {
        obj = __obj;
        id = __id;
    }
    
    /**
     * Copies deeper than Object.clone: obj is cloned through BaseObject, so a non-null obj that is
     * not a BaseObject throws ClassCastException, and id becomes a new String; null fields stay
     * null.
     */
    public Object clone()
    {
        try
        {
            
            member __value = (member)super.clone();
            if (obj != null)
                __value.obj = (org.omg.CORBA.Object)((BaseObject)obj).clone();
            if (id != null)
                __value.id = new String(id);
            return __value;
        }
        catch(CloneNotSupportedException e)
        {
            throw new Error(e.getMessage());
        }
    }
}
