/*
 * Forwards each listed read unchanged to the wrapped stream; only read_Object adds a step, putting
 * the reference through ORB.local.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import org.omg.CORBA.portable.InputStream;

/**
 * Part of the runtime stand-in in stubs/ (see the README): the arguments of a call, read from the
 * ORB's stream, with every reference to an object of this server handed on as its servant.
 */
class LocalInputStream extends InputStream
{
    private final InputStream in;
    private final ORB runtime;

    LocalInputStream(InputStream in, ORB runtime)
    {
        this.in = in;
        this.runtime = runtime;
    }

    public org.omg.CORBA.Object read_Object()
    {
        return runtime.local(in.read_Object());
    }

    public org.omg.CORBA.ORB orb() { return in.orb(); }
    public int read() throws java.io.IOException { return in.read(); }
    public boolean read_boolean() { return in.read_boolean(); }
    public char read_char() { return in.read_char(); }
    public char read_wchar() { return in.read_wchar(); }
    public byte read_octet() { return in.read_octet(); }
    public short read_short() { return in.read_short(); }
    public short read_ushort() { return in.read_ushort(); }
    public int read_long() { return in.read_long(); }
    public int read_ulong() { return in.read_ulong(); }
    public long read_longlong() { return in.read_longlong(); }
    public long read_ulonglong() { return in.read_ulonglong(); }
    public float read_float() { return in.read_float(); }
    public double read_double() { return in.read_double(); }
    public String read_string() { return in.read_string(); }
    public String read_wstring() { return in.read_wstring(); }
    public void read_boolean_array(boolean[] v, int off, int len) { in.read_boolean_array(v, off, len); }
    public void read_char_array(char[] v, int off, int len) { in.read_char_array(v, off, len); }
    public void read_wchar_array(char[] v, int off, int len) { in.read_wchar_array(v, off, len); }
    public void read_octet_array(byte[] v, int off, int len) { in.read_octet_array(v, off, len); }
    public void read_short_array(short[] v, int off, int len) { in.read_short_array(v, off, len); }
    public void read_ushort_array(short[] v, int off, int len) { in.read_ushort_array(v, off, len); }
    public void read_long_array(int[] v, int off, int len) { in.read_long_array(v, off, len); }
    public void read_ulong_array(int[] v, int off, int len) { in.read_ulong_array(v, off, len); }
    public void read_longlong_array(long[] v, int off, int len) { in.read_longlong_array(v, off, len); }
    public void read_ulonglong_array(long[] v, int off, int len) { in.read_ulonglong_array(v, off, len); }
    public void read_float_array(float[] v, int off, int len) { in.read_float_array(v, off, len); }
    public void read_double_array(double[] v, int off, int len) { in.read_double_array(v, off, len); }
    public org.omg.CORBA.TypeCode read_TypeCode() { return in.read_TypeCode(); }
    /**
     * An Any is read by the wrapped stream, so a reference inside it stays a reference.
     * read_fixed, read_Context and read_Object(Class) are not forwarded and throw NO_IMPLEMENT
     * from the base InputStream.
     */
    public org.omg.CORBA.Any read_any() { return in.read_any(); }
}
