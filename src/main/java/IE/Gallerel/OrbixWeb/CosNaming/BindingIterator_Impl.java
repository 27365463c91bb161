/*
 * Hands out a fixed array of bindings to a client, one at a time through next_one or in batches
 * through next_n, with m_index as a shared cursor that only moves forward. Both reading methods
 * act on the object that _deref() returns, cast to this class, rather than on this directly.
 * destroy disposes of the iterator through the Orbix runtime.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb._CORBA;

import org.omg.CORBA.INV_OBJREF;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming._BindingIteratorImplBase;

public class BindingIterator_Impl
    extends _BindingIteratorImplBase
{

    //	===================================================================
    //	Member data
    //	===================================================================
    public Binding[] m_remainder = null;
    /**
     * Index of the next binding to return, from 0 up to m_remainder.length; once it equals the
     * length the iterator is exhausted.
     */
    public int m_index = 0;


    //	===================================================================
    //	Constructor functions
    //	===================================================================
    public BindingIterator_Impl ()
    {
        super();
        m_index = 0;
        // An empty array makes both next methods report exhaustion on their first call.
        m_remainder = new Binding[0];
    }


    public BindingIterator_Impl (Binding[] _remainder)
    {
        super();
        m_index = 0;
        // The array is kept as given and must not be null, because both next methods read its
        // length.
        m_remainder = _remainder;
    }

    //	===================================================================
    //	Public operation functions
    //	===================================================================

    public boolean next_one(BindingHolder b)
    {
        BindingIterator_Impl _this = (BindingIterator_Impl)_deref();
        if(_this.m_index == _this.m_remainder.length)
        {
            // Even when exhausted, the holder gets a placeholder binding with an empty name, so
            // the out value is never left null.
            b.value = new Binding();
            b.value.binding_name = new NameComponent[0];
            b.value.binding_type = BindingType.ncontext;
            return false;
        }

        b.value = _this.m_remainder[_this.m_index];
        _this.m_index++;
        return true;

    } //next_one


    public boolean next_n(int how_many, BindingListHolder bl)
    {
        BindingIterator_Impl _this = (BindingIterator_Impl)_deref();
        if(_this.m_index == _this.m_remainder.length)
        {
            bl.value = new Binding[0];
            return false;
        }
        // Example: 5 bindings with m_index at 3 and how_many 10 gives rem_count 2 and count 2, so
        // m_index ends at 5 and the next call returns false; a how_many of 0 returns true with an
        // empty array.
        int rem_count = (_this.m_remainder.length) - (_this.m_index);
        int count = rem_count < how_many ? rem_count : how_many;

        bl.value = new Binding[count];
        int i = 0;
        while(i < count)
        {
            bl.value[i] = _this.m_remainder[_this.m_index];
            i++;
            _this.m_index++;
        }
        return true;

    } //next_n


    public void destroy()
        throws INV_OBJREF
    {
        try
        {
            // A SystemException from dispose is reported to the caller as INV_OBJREF.
            _CORBA.Orbix.dispose(BindingIterator_Impl.this);
        }
        catch(org.omg.CORBA.SystemException ex)
        {
            throw new INV_OBJREF("This BindingIterator has already been deleted");
        }

    } //destroy
} //BindingIterator_Impl
