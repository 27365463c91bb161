/*
 * Carries a RoundRobinObjectGroup reference for out and inout parameters. The stream methods
 * delegate to RoundRobinObjectGroupHelper to fill or send the public value field, and _type
 * returns the helper's shared TypeCode.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

/**
* Holder class for : RoundRobinObjectGroup
**/

public final class RoundRobinObjectGroupHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until it is set by a constructor or by _read.
     */
    public RoundRobinObjectGroup value;

    public RoundRobinObjectGroupHolder()
    {
    }

    public RoundRobinObjectGroupHolder(RoundRobinObjectGroup s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = RoundRobinObjectGroupHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
         RoundRobinObjectGroupHelper.write(ostream,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RoundRobinObjectGroupHelper.type();
    }

}
