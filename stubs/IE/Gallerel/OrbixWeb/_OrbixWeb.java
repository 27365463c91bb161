package IE.Gallerel.OrbixWeb;

import org.omg.CORBA.TypeCode;

/**
 * Stand-in for the vendor runtime's helper class: typed views of an ORB, an object reference and
 * a marshalling stream. Part of the runtime stand-in in stubs/ (see the README).
 */
public class _OrbixWeb
{
    public static IE.Gallerel.OrbixWeb.CORBA.ORB ORB(IE.Gallerel.OrbixWeb.CORBA.ORB orb)
    {
        return orb;
    }

    public static ObjectView Object(org.omg.CORBA.Object obj)
    {
        return new ObjectView(obj);
    }

    public static MarshalBuffer MarshalBuffer(java.lang.Object stream)
    {
        return new MarshalBuffer(stream);
    }

    public static class ObjectView
    {
        private final org.omg.CORBA.Object obj;

        ObjectView(org.omg.CORBA.Object obj)
        {
            this.obj = obj;
        }

        /** Servants of this process are skeletons (dynamic implementations); anything else is a reference. */
        public boolean _isRemote()
        {
            return !(obj instanceof org.omg.CORBA.DynamicImplementation);
        }
    }

    /** Sequence headers: the element count as an unsigned long, as CDR lays a sequence out. */
    public static class MarshalBuffer
    {
        private final java.lang.Object stream;

        MarshalBuffer(java.lang.Object stream)
        {
            this.stream = stream;
        }

        public void insert_array_header(TypeCode type, int length)
        {
            ((org.omg.CORBA.portable.OutputStream) stream).write_ulong(length);
        }

        public int extract_array_header(TypeCode type)
        {
            return ((org.omg.CORBA.portable.InputStream) stream).read_ulong();
        }

        /** Sequences need no trailer in CDR, so nothing is written or read. */
        public void array_marshal(boolean flag)
        {
        }
    }
}
