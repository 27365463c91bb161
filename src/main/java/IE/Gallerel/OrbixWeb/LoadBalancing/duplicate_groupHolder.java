/*
 * Streamable wrapper that lets a duplicate_group travel inside an Any. _read and _write delegate
 * to duplicate_groupHelper, and _type reports the helper's cached TypeCode.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public final class duplicate_groupHolder implements org.omg.CORBA.portable.Streamable {


    public duplicate_group value;

    public duplicate_groupHolder() {
        // The no-argument form starts with a new empty exception instead of null.
        this.value = new duplicate_group();
    }

    public duplicate_groupHolder(final duplicate_group initial) {
        this.value = initial;
    }

    public void _read(final org.omg.CORBA.portable.InputStream _in) {
        this.value = duplicate_groupHelper.read(_in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream _out) {
        duplicate_groupHelper.write(_out, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return duplicate_groupHelper.type();
    }

}
