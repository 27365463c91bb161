/*
 * Client interface for stepping through bindings singly or in batches.
 */
package org.omg.CosNaming;

public interface BindingIterator extends org.omg.CORBA.Object {
    // methods
    public boolean		next_one(BindingHolder b);
    public boolean		next_n(int how_many, BindingListHolder bl);
    public void			destroy();
    public Object		_deref() ;


}
