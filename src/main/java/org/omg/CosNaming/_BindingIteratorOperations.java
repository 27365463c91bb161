/*
 * BindingIterator's three operations, without _deref or the CORBA Object supertype.
 */
package org.omg.CosNaming;

public interface _BindingIteratorOperations{
    // methods
    public boolean		next_one(BindingHolder b);
    public boolean		next_n(int how_many, BindingListHolder bl);
    public void			destroy();


}
