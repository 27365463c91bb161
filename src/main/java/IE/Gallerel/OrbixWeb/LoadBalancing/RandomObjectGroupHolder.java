/*
 * Carries a RandomObjectGroup reference as an out or inout parameter. The ORB fills or reads the
 * public value field through _read and _write, which both delegate to RandomObjectGroupHelper, and
 * _type reports the helper's cached TypeCode.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

/**
* Holder class for : RandomObjectGroup
**/

public final class RandomObjectGroupHolder
    implements org.omg.CORBA.portable.Streamable
{
    public RandomObjectGroup value;

    public RandomObjectGroupHolder()
    {
    }

    public RandomObjectGroupHolder(RandomObjectGroup s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = RandomObjectGroupHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
         RandomObjectGroupHelper.write(ostream,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RandomObjectGroupHelper.type();
    }

}
