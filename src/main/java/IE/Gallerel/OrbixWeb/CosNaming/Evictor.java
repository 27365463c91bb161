package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Fixed-size table of object references. A slot is only reused after the reference already in it
 * has been disposed, so no reference is dropped without dispose.
 */
public class Evictor
{

    //	==========================================================================================================================
    //	private member data
    //	==========================================================================================================================
    int          m_max;			        // the maximum number of references to store in the evictor before eviction takes place
    int          m_nextslot;	    // the array index of the next available slot for storing an object reference
    org.omg.CORBA.Object[]	obj_array;  // the array to store the list of unused object references to be disposed when the evictor list becomes full


    //	==========================================================================================================================
    // method to load an instance of the evictor and initiate data members
    //	==========================================================================================================================
    public Evictor(int max)
    {
        // max sets the table length and cannot change later. A negative value throws
        // NegativeArraySizeException here, and registerObject needs room for at least two entries.
        m_max = max;
        m_nextslot = 0;
        obj_array = new org.omg.CORBA.Object[m_max];  // object array to store the list of objects in the evictor
        // initialise the entire array by assignment all entries to null
        for (int i = 0; i < m_max; i++)
        {
            obj_array[i] = null;
        }
    }


    //	==========================================================================================================================
    // method to register an object reference to be evicted when the maximum number of referenced have been stored in the evictor
    //	==========================================================================================================================
    public void registerObject(org.omg.CORBA.Object o)
    {
        // if array index is not empty then object reference to be replaced must be disposed
        if (obj_array[m_nextslot] != null)
        {
            // Dispose first. Overwriting the slot before this would lose the only reference held
            // here to that object.
            _CORBA.Orbix.dispose(obj_array[m_nextslot]);

        }
        // save current object refences in the array to be disposed of at a later date
        obj_array[m_nextslot] = o;
        // increment the next available slot index to be used for storing an object refences
        m_nextslot++;
        // ensure next slot does not go out of bounds on the array - wrap the index around when the end of the array is reached
        if(m_nextslot == m_max)
        m_nextslot = 1;
    }


    //	==========================================================================================================================
    // method to unregister an object from the evictor
    //	==========================================================================================================================
    public void unregisterObject(org.omg.CORBA.Object o)
    {
        // check to see if the object reference to be removed is the one held in the next slot - if so the object removal is very easy
        if (obj_array[m_nextslot] != o)
        {
            // otherwise search the entire list to find the object
            for (int i = 0; i < m_max; i++)
            {
                // Matching is by reference identity, not equals. A reference that is not held here
                // is ignored and not disposed.
                if (obj_array[i] == o)
                {
                    // when the object is found, then dispose of it
                    _CORBA.Orbix.dispose(obj_array[i]);
                    // Later entries slide down one place, so the free slot moves to the end of the
                    // array.
                    obj_array[i] = null;
                    // shift any entries after the disposed object to overwrite the removed object
                    shift(i + 1);
                    // return to calling code once the object has been found and it has been shifted in the evictor
                    return;
                }
            }
            // the object is not in the evictor
            return;
        }
        // dispose of the object held in the next slot and remove it
        _CORBA.Orbix.dispose(obj_array[m_nextslot]);
        // Only the slot is cleared, with no shifting. This is the slot registerObject fills next
        // anyway.
        obj_array[m_nextslot] = null;
    }


    //	==========================================================================================================================
    // method shift the object refences in the evictor after removing a specific item from the array
    //	==========================================================================================================================
    private void shift(int index)
    {
        // move each entry from the given index back by one position so as to overwrite the removed object
        for (int i = index; i < m_max; i++)
        {
            // index must be at least 1. When the removed entry was the last slot, the loop does
            // not run and only the last slot is cleared.
            obj_array[i - 1] = obj_array[i];
        }
        obj_array[m_max - 1] = null;
    }
}
