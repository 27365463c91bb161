/*
 * Implements a CORBA naming context that keeps its bindings in a hashtable keyed by each name
 * component's id and kind, guarded by a read/write lock and persisted through replaceable.save and
 * replaceable.delete. Multi-component names are handled one component at a time: the first
 * component is looked up here and the rest is passed to the context it resolves to, directly for
 * local servants and by remote call otherwise. Contexts made by new_context start with no
 * references and are parked in the shared lost+found context under their marker. bind_context
 * counts references to a local context, unbind counts them down, and a count that reaches zero
 * parks the context in lost+found again. destroy only succeeds on an empty context, and afterwards
 * exists() is false, so the public operations return early.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroup;
import IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroupFactory_impl;
import IE.Gallerel.OrbixWeb.LoadBalancing._ObjectGroupStub;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class NamingContext_impl extends org.omg.CosNaming._NamingContextImplBase {
    /**
     * Shared counter for local_id, so each new context in this process gets the next value
     * starting at 1.
     */
    static long		class_id_count = 1;		
    public long		local_id = 1;		
    /**
     * Bindings of this context, keyed by NSConverter.ID_Kind of the component with NSEntry values;
     * set to null by destroy.
     */
    Hashtable				m_table = null;
    NSloader				m_loader;
    /**
     * m_deleted is 0 while live and 1 after destroy; m_refCounter counts single-component
     * bind_context bindings made from contexts other than lost+found.
     */
    int						m_deleted, m_refCounter;		
    ReentrantWriterPreferenceRWLock m_rwlock = null;
    /**
     * Name under which this context was last parked in lost+found, used by bind_context and
     * destroy to unbind it from there.
     */
    NameComponent[]			m_landf_namecomponent = null;
    /**
     * Guards m_nextMarker so that concurrent new_context calls never build the same marker.
     */
    static Object 			m_markerLock = new Object();
    static Evictor 			m_evictor;		
    static ObjectGroupFactory_impl m_fac;
    static long				m_nextMarker = 0;
    String					m_myMarker = null;
    /**
     * Shared root and lost+found contexts; m_landf is filled in lazily by new_context or
     * bind_context when it is still null.
     */
    static NamingContext_impl m_root = null,m_landf = null;
    static final String		ROOT_MARKER = "root";
    static final String		LANDF_MARKER = "lost+found";
    int m_deletedrecords;
	
    /**
     * Registers the new context in replaceable.marker_table under its marker and with the evictor,
     * with an empty table and a reference count of 0. m_evictor must already be set, or this
     * throws NullPointerException, which new_context catches.
     */
    public NamingContext_impl(String name, NSloader loader) throws org.omg.CORBA.SystemException {
	super(name,loader);
	m_deleted = 0;
	m_refCounter = 0;
	m_loader = loader;
	m_table = new Hashtable(NSProperties.IT_NS_HASH_TABLE_SIZE, NSProperties.IT_NS_HASH_TABLE_LOAD_FACTOR);
	local_id = class_id_count++;
	m_myMarker = name;
	replaceable.marker_table.put(name, this);
	m_evictor.registerObject(this);
	m_deletedrecords = 0;
	m_rwlock = new ReentrantWriterPreferenceRWLock();
    }
 
    /**
     * Adds one binding. A single-component name is stored in this table, while a longer name
     * resolves its first component to a context and asks that context to bind the rest. The lookup
     * under the read lock gives an early AlreadyBound before the IOR is built, and the check is
     * repeated under the write lock.
     */
    private void multiBind(NameComponent nc[], org.omg.CORBA.Object obj, BindingType bt, boolean mark) throws NotFound, CannotProceed, InvalidName, AlreadyBound {
 	NSEntry new_e,old_e = null;
		
	int index = nc.length;
	if (index == 0)
		throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
	if (nc[0].id.length() == 0) 	
		throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
	// binding type stored in the entry: 1 = context, 0 = object
	int isCtx = bt.equals(BindingType.ncontext) ? BindingType._ncontext : BindingType._nobject;

	// For a local context the entry also stores the servant's current m_refCounter and its marker;
	// for a remote context or a plain object it stores 0 and an empty marker.
	if (index == 1) { //we are asking for this directly
	    String key = NSConverter.ID_Kind(nc[0]);
	    try {
		m_rwlock.readLock().lock();
		old_e = (NSEntry)m_table.get(key);
	    } catch (InterruptedException e) {
		NSHelper.print("InterruptedException occured - multibind()");
	    } finally {
		m_rwlock.readLock().unlock();
	    }
	    if (old_e != null) 										
		throw new org.omg.CosNaming.NamingContextPackage.AlreadyBound();
	    String ior = _CORBA.Orbix.object_to_string(obj);
	    org.omg.CosNaming.NamingContext bind_testcontext;
	    if (isCtx == BindingType._ncontext) {
		bind_testcontext = NamingContextHelper.narrow(obj);
		// A value that does not narrow to a naming context is logged and nothing is bound, with no
		// exception to the caller.
		if (bind_testcontext == null || _CORBA.is_nil(bind_testcontext)) {
		    NSHelper.print("MULTIBIND::OOPS:context is NULL (index is 1)");
		    return;
		}
		if (_OrbixWeb.Object(bind_testcontext)._isRemote()) 		//it's remote
		    new_e = new NSEntry(nc, isCtx, ior, 0, "");
		else {
		    NamingContext_impl contextasservant=(NamingContext_impl)bind_testcontext._deref();
		    new_e = new NSEntry(nc, isCtx, ior, contextasservant.m_refCounter, contextasservant.m_myMarker);
		}
	    }
	    else {
		new_e = new NSEntry(nc, isCtx, ior, 0, "");
	    }
				
	    try {
		m_rwlock.writeLock().lock();
				
		// Another thread may have bound the same key between the read lock and the write lock, so
		// a second check keeps a duplicate from replacing the first binding.
		old_e = (NSEntry)m_table.get(key);//re-get this to prevent a synchronisation problem
		if (old_e != null) throw new org.omg.CosNaming.NamingContextPackage.AlreadyBound();
				
		m_table.put(key, new_e);
		// Persists the entry under this context's marker while the write lock is still held, so
		// the table and the saved copy change together.
		replaceable.save(new_e, m_myMarker);
	    } catch (InterruptedException e) {
		NSHelper.print("InterruptedException - multibind");
	    } finally { m_rwlock.writeLock().unlock(); }
	    new_e = null;
	    ior = null;
	    key = null;
	}
	else { 	//path through 'directories'
	    org.omg.CosNaming.NamingContext bind_testcontext;
	    NameComponent nc_1[] = new NameComponent[1];
	    nc_1[0] = nc[0];
			
	    NameComponent nc_n[] = new NameComponent[nc.length-1];
	    for (int i=0; i<(nc.length-1);i++) nc_n[i] = nc[i+1];
	    org.omg.CORBA.Object tmpobj;
	    try {		
		tmpobj = resolve(nc_1);// returns ObjectRef to node
	    } 
	    catch (org.omg.CosNaming.NamingContextPackage.NotFound ex1) { 
		// Any NotFound for the first component becomes not_context, because that component had to
		// name a context.
		throw new org.omg.CosNaming.NamingContextPackage.NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_context, nc_1);
	    }
			
	    bind_testcontext = NamingContextHelper.narrow(tmpobj);
	    if (bind_testcontext == null || _CORBA.is_nil(bind_testcontext)) {
		NSHelper.print("MULTIBIND::OOPS:context is NULL (index is > 1)");
		return;
	    }
			
	    if (isCtx == BindingType._ncontext) {
		org.omg.CosNaming.NamingContext bind_newcontext = NamingContextHelper.narrow(obj);
		if (bind_newcontext == null || _CORBA.is_nil(bind_newcontext)) {
		    NSHelper.print("MULTIBIND::OOPS:context is NULL (index is > 1)");
		    return;
		}
		bind_testcontext.bind_context(nc_n, bind_newcontext);
	    } else
		bind_testcontext.bind(nc_n, obj);
	}
    } // End of multiBind



    /**
     * Returns null, not an exception, when this context has been destroyed. With several
     * components, each context resolves its own first component and hands the tail on. For the
     * last component it may replace an object group with one picked member, and for a context
     * binding it returns null when the target has been destroyed.
     */
    public org.omg.CORBA.Object resolve(NameComponent nc[]) throws NotFound, CannotProceed, InvalidName{				
	if (!this.exists())
	    return null;
			
	org.omg.CORBA.Object obj = null;
	NSEntry 	e = null;
	org.omg.CosNaming.NamingContext tmpCxt = null;

	int index = nc.length;
	
	if (index == 0) 		throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
	if (nc[0].id.length() == 0) 	throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
			

	// resolve one path component at a time
	String key = NSConverter.ID_Kind(nc[0]);
			
	try {
	    m_rwlock.readLock().lock();
	    e = (NSEntry)m_table.get(key);
	} catch (InterruptedException ee) { 
	    NSHelper.print("InterruptedException occured - resolve()");
	} finally {
	    m_rwlock.readLock().unlock();
	}
				
			
	// The reason depends on position: a missing last component is not_object, and a missing
	// earlier component is not_context.
	if (e == null)
	    if (index == 1)	{
		NSHelper.print("Throwing not found(object) exception");
		throw new org.omg.CosNaming.NamingContextPackage.NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_object, nc);
	    }
	    else {
		NSHelper.print("Throwing not found(context) exception");
		throw new org.omg.CosNaming.NamingContextPackage.NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_context,nc);
	    }
	else {
	    try {
		m_rwlock.readLock().lock();
		// getObject runs under the read lock, and a SystemException from it is logged and passed
		// on to the caller.
		obj = e.getObject();
	    } catch (InterruptedException ee) {
		NSHelper.print("InterruptedException occured - resolve()");
	    } catch (org.omg.CORBA.SystemException ex) {
		NSHelper.print("RESOLVE:OOPS: unacceptable... SystemException");
		NSHelper.print("RESOLVE" + ex.toString());
		throw ex;
	    } finally { 
		m_rwlock.readLock().unlock();
	    }

				
	    int current_BT = e.m_bindingType;
	    e = null;

	    if (index > 1) {
		// nc_n ends up as nc[1..index-1], because the loop overwrites the first assignment; for
		// a/b/c it holds b/c.
		NameComponent nc_n[] = new NameComponent[index-1];
				
		nc_n[0] = nc[1];
		for (int i=1;i<index;i++) nc_n[i-1] = nc[i];
		tmpCxt = NamingContextHelper.narrow(obj);
		obj = null;
		if (tmpCxt == null || _CORBA.is_nil(tmpCxt)) {
		    NSHelper.print("RESOLVE::OOPS:context is NULL (index is > 1)");		    	
		    return null;
		}
		// Remote contexts are resolved through the ORB, while local ones are dereferenced to the
		// servant so that resolve runs without a remote call.
		if (_OrbixWeb.Object(tmpCxt)._isRemote()) { 
		    obj = tmpCxt.resolve(nc_n);
		}
		else {
		    NamingContext_impl n = (NamingContext_impl)tmpCxt._deref();
		    obj = n.resolve(nc_n);
					 
		}
		tmpCxt = null;
	    }
	    else {
		// With load balancing enabled, a bound object group is swapped for the member that
		// group.pick() returns; if pick fails the result is null.
		if (NSProperties.use_LB == 1) {
					 
		    ObjectGroup group = null;	// cannot cast obj to stub until we try....
		    try {
			if (obj instanceof _ObjectGroupStub)
			    group = (_ObjectGroupStub)obj;
			else if (obj instanceof ObjectGroup)
			    group = (ObjectGroup)obj;
		    }
		    catch (Exception fac_ex) {
			group = null;
		    }
		    if (group!=null)
			try { 
			    // pick the next object from the object group, if use_LB==1
			    obj = group.pick(); 
			}
			catch(Exception xx) { 			    
			    obj = null; 
			}
			 
		    group = null;
		}
		if ((obj != null)&&(current_BT == BindingType._ncontext)) {
		    tmpCxt = NamingContextHelper.narrow(obj);
		    if (tmpCxt == null || _CORBA.is_nil(tmpCxt)) {
			NSHelper.print("RESOLVE::OOPS:context is NULL (index is > 1)");			
			return null;
		    }
		    // A local context that has been destroyed stays in the table but is not returned, so
		    // callers get null rather than a dead context.
		    if (!_OrbixWeb.Object(tmpCxt)._isRemote()) {
			NamingContext_impl n = (NamingContext_impl)tmpCxt._deref();
			if (!this.exists())
			    return null;
			if (n != null) {
			    if (!n.exists())
				return null;
			}
		    }
		}
	    } // End of else
	}
	
	return obj;
    } // end of resolve



    /**
     * Works like resolve but never calls pick, so a bound object group is returned itself. It has
     * no lifecycle checks on the resolved context and always passes the tail on through the
     * NamingContext interface.
     */
    public org.omg.CORBA.Object resolve_object_group(NameComponent nc[]) throws NotFound, CannotProceed, InvalidName {
	if (!this.exists())
	    return null;
			
	org.omg.CORBA.Object obj = null;
	NSEntry 	e = null;
	org.omg.CosNaming.NamingContext tmpCxt = null;
	int index = nc.length;		
	if (index == 0) 		throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
	if (nc[0].id.length() == 0) 	throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
								
	String key = NSConverter.ID_Kind(nc[0]);
			
	try {
	    m_rwlock.readLock().lock();
	    e = (NSEntry)m_table.get(key);
	} catch (InterruptedException eee) { 
	    NSHelper.print("InterruptedException occured - resolve_object_group");
	} finally { m_rwlock.readLock().unlock(); }
				
	key = null;
	if (e == null)
	    if (index == 1)
		throw new org.omg.CosNaming.NamingContextPackage.NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_object, nc);
	    else
		throw new org.omg.CosNaming.NamingContextPackage.NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_context, nc);
	else {

	    // Unlike resolve, getObject is not run under the read lock here, and a SystemException is
	    // only logged; obj then stays null, which a one-component name returns.
	    try {	      
		obj = e.getObject();
		if (obj==null)
		    NSHelper.print("Object is NULL");
		else
		    NSHelper.print("Object is not NULL");
		e = null;
	    } catch (org.omg.CORBA.SystemException ex) {
		NSHelper.print("RESOLVE_OBJECT_GROUP:OOPS: unacceptable...SystemException");
		NSHelper.print("RESOLVE_OBJECT_GROUP" + ex.toString());
	    }

	    if(index == 1) {
		return obj;
	    }      // *** RETURN ***

	    else if (index > 1) {
		NameComponent nc_n[] = new NameComponent[index-1];
		nc_n[0] = nc[1];
		for (int i=1;i<index;i++)
		    nc_n[i-1] = nc[i];
		tmpCxt = NamingContextHelper.narrow(obj);
		obj = null;
		if (tmpCxt == null || _CORBA.is_nil(tmpCxt)) {
		    NSHelper.print("RESOLVE_OBJECT_GROUP::OOPS:context is NULL (index is > 1)");		    	
		    return null;
		}
		obj = tmpCxt.resolve_object_group(nc_n);  // resolve the rest of the name in the sub-context
	    }
	}

	return obj;
    } // end of resolve_object_group








    /**
     * Binds a plain object through multiBind. A NotFound is rethrown as not_object over the full
     * name, and the other exceptions are rebuilt with their own fields.
     */
    public void bind(NameComponent[] nc, org.omg.CORBA.Object obj) throws
	NotFound, CannotProceed, InvalidName, AlreadyBound {
	if (!this.exists())
	    return;

	try { 
	    this.multiBind(nc, obj, BindingType.nobject, false); 
	}
	catch (org.omg.CosNaming.NamingContextPackage.NotFound ex1) { 
	    throw new org.omg.CosNaming.NamingContextPackage.NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_object, nc);	
	}
        catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex2) { 
	    throw new org.omg.CosNaming.NamingContextPackage.CannotProceed(ex2.cxt, ex2.rest_of_name);	
	}
        catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex3) { 
	    throw new org.omg.CosNaming.NamingContextPackage.InvalidName();		
	}
        catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex4) { 
	    throw new org.omg.CosNaming.NamingContextPackage.AlreadyBound();			
	}
    } // End of bind



    /**
     * Replaces any binding of the name with obj while holding this context's write lock, so that
     * no other thread can bind the name in between; unbind and multiBind take the same lock again
     * on this thread.
     */
    public void rebind(NameComponent[] nc, org.omg.CORBA.Object obj) throws
	org.omg.CosNaming.NamingContextPackage.NotFound,
	org.omg.CosNaming.NamingContextPackage.CannotProceed,
	org.omg.CosNaming.NamingContextPackage.InvalidName{
	if (!this.exists())
	    return;
			
	try { 
	    m_rwlock.writeLock().lock();	    
	    // A NotFound from unbind is ignored, so rebind also creates bindings that did not exist
	    // before.
	    try { unbind(nc);} catch (org.omg.CosNaming.NamingContextPackage.NotFound ex) {}
	    this.multiBind(nc, obj, BindingType.nobject, false); 
	} 
        catch (org.omg.CosNaming.NamingContextPackage.NotFound ex1) { 
	    throw new org.omg.CosNaming.NamingContextPackage.NotFound(ex1.why, ex1.rest_of_name);	
	}
        catch (InterruptedException eee) {
            NSHelper.print("InterruptedException occured - resolve()");
	}
	catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex2) { 
	    throw new org.omg.CosNaming.NamingContextPackage.CannotProceed(ex2.cxt, ex2.rest_of_name);	
	}
        catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex3) { 
	    throw new org.omg.CosNaming.NamingContextPackage.InvalidName();		
	}
        catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex4) {
	} finally { m_rwlock.writeLock().unlock(); }
    } // End of rebind



   

    /**
     * Removes a binding. For a single component that names a local context, the context's
     * reference count is lowered first, which may park it in lost+found. A longer name resolves
     * every component but the last and has that context unbind the last one.
     */
    public void unbind(NameComponent[] nc) throws NotFound, CannotProceed, InvalidName {
	if (!this.exists())
	    return;
			
	NSEntry e = null;
	org.omg.CORBA.Object tmpobj = null;
	boolean hasexception = false;

	int nc_length = nc.length;
	if (nc_length == 0) 	throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
		
	if (nc[0].id.length() == 0) throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
		
	String key;
				
	if (nc_length == 1)	{
	    key = NSConverter.ID_Kind(nc[0]);
	    try {
		m_rwlock.readLock().lock();
		e = (NSEntry)m_table.get(key);
	    } catch (InterruptedException eee) { 
		NSHelper.print("InterruptedException occured - unbind");
	    } finally { m_rwlock.readLock().unlock(); }
	    
	    if (e == null)
		throw new org.omg.CosNaming.NamingContextPackage.NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_object, nc);
	
	    try {
		// The object is resolved only to find out whether a local context is behind the binding. A
		// SystemException here skips the reference counting, but the entry is still removed below.
		tmpobj = resolve(nc);
	    } catch (org.omg.CosNaming.NamingContextPackage.NotFound ex1) { 
		throw new org.omg.CosNaming.NamingContextPackage.NotFound(org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_object, nc);
	    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex2) { 
		throw new org.omg.CosNaming.NamingContextPackage.CannotProceed(ex2.cxt, ex2.rest_of_name);				
	    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex3) { 
		throw new org.omg.CosNaming.NamingContextPackage.InvalidName();				
	    } catch (org.omg.CORBA.SystemException ex) { 
		NSHelper.print("SystemException...........");
		hasexception = true;
	    }
			
	    if ((e.m_bindingType == BindingType._ncontext) && (hasexception==false) && (tmpobj!=null)) {
		if (!_OrbixWeb.Object(tmpobj)._isRemote())
		    bindObjectToLandF(tmpobj,key);
	    }
	    e = null;
	    tmpobj = null;
				
	    
	    try {
		m_rwlock.writeLock().lock();
				
		// The entry is fetched again under the write lock, and it is removed and deleted from
		// storage only if it is still there.
		NSEntry f = (NSEntry)m_table.get(key);
		if (f != null) {
		    m_table.remove(key);
		    replaceable.delete(this, f);
		}
	    } catch (InterruptedException eee) {
		NSHelper.print("InterruptedException - unbind");
	    } finally { m_rwlock.writeLock().unlock(); }
	    

	}
	else {
	    int nc_1_l = nc_length-1;
	    NameComponent nc_1[] = new NameComponent[nc_1_l];
	    NameComponent nc_n[] = new NameComponent[1];
	    // Example: for a/b/c, a/b is resolved here and the context it yields is asked to unbind a
	    // one-element name holding a copy of c.
	    nc_n[0] = new org.omg.CosNaming.NameComponent(nc[nc_1_l].id, nc[nc_1_l].kind);
			
	    for (int i=0;i<nc_1_l;i++) nc_1[i] = nc[i];
	    org.omg.CORBA.Object x = resolve(nc_1);
	    org.omg.CosNaming.NamingContext tmpcxt = NamingContextHelper.narrow(x);

	    nc_1 = null;
	    if (tmpcxt == null || _CORBA.is_nil(tmpcxt)) {
		NSHelper.print("UNBIND::OOPS:context is NULL (index is > 1)");
		return;
	    }
	    tmpcxt.unbind(nc_n);
	}
    } // End of unbind



/**
 * Lowers the reference count of a local context servant that is being unbound from key id. When
 * the count reaches zero the context is bound into lost+found. The caller has already checked that
 * obj is local, so _deref yields a NamingContext_impl.
 */
private void bindObjectToLandF(org.omg.CORBA.Object obj,String id) throws NotFound, CannotProceed, InvalidName {
	org.omg.CosNaming.NamingContext temp = NamingContextHelper.narrow(obj);
	if (temp == null || _CORBA.is_nil(temp)) 
		NSHelper.print("BINDOBJECTTOLANDF::OOPS:context is NULL");
	NamingContext_impl mc = (NamingContext_impl)temp._deref();
	boolean lockreleased = false;
	try {
	    	// The write lock taken is this context's lock, not the one of the context being
	    	// counted down.
	    	m_rwlock.writeLock().lock();
		if (mc.m_refCounter > 0) {
			mc.m_refCounter--;
			lockreleased = true;
			// The lock is released before the lost+found bind, and lockreleased stops the finally
			// block from unlocking it a second time.
			m_rwlock.writeLock().unlock();
			// no more references left: park the context in lost+found
			if (mc.m_refCounter == 0) {
				try {
					String nc_id = new Date().toString();
					// The parked name is the old key plus "_" plus Date.toString(), then "_" and the
					// context's marker, which no other parked context has. It is kept in
					// m_landf_namecomponent so destroy can unbind it from lost+found again.
					NameComponent[] tmpName = NSConverter.string_to_name(id + "_" + nc_id + "_" + mc.m_myMarker);
					nc_id = null;
					mc.m_landf_namecomponent = tmpName;
					m_landf.multiBind(tmpName, temp, BindingType.ncontext, false);
					tmpName = null;
				} catch (org.omg.CosNaming.NamingContextPackage.NotFound ex1) { 
					throw new org.omg.CosNaming.NamingContextPackage.NotFound(ex1.why, ex1.rest_of_name);				
				} catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex2) { 
					throw new org.omg.CosNaming.NamingContextPackage.CannotProceed(ex2.cxt, ex2.rest_of_name);				
				} catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex3) { 
					throw new org.omg.CosNaming.NamingContextPackage.InvalidName();				
				} catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex4) { 
				}
			}
		}
	} catch(InterruptedException eeee) {
		NSHelper.print("InterruptedException - bindObjectToLandF");	
	} finally { if (lockreleased == false) m_rwlock.writeLock().unlock(); }
} // End of bindObjectToLandF


/**
 * Creates a context with no references and binds it into lost+found under its own marker, so it is
 * stored somewhere until bind_context gives it a real name. Returns null if this context has been
 * destroyed, and exits the process on any naming error while parking it.
 */
public NamingContext new_context() {
    if (!this.exists())
	return null;
			
    // Colons in the date text are replaced with '#' before the text goes into the marker.
    String nc_id = new Date().toString().replace(':','#');
    NamingContext_impl mc = null;

	
    String marker;

    synchronized (m_markerLock) {
	// Example: with m_nextMarker at 5 the marker is "NC_5_" followed by the edited date text, and
	// the counter moves on to 6 while the lock is still held.
	marker = "NC_" + m_nextMarker + "_" +nc_id;
	m_nextMarker++;
    }
		
			
    try {
	mc = new NamingContext_impl(marker, m_loader);
    } catch (NullPointerException e){
	System.err.println("Attempted to add a context with a null marker - this is a race condition");
    }
	
    marker = null;

    // Persists the new context under its marker before it is bound into lost+found.
    replaceable.save(mc, mc.m_myMarker);
    NameComponent[] temporary_namecomp = NSConverter.string_to_name(mc.m_myMarker);
    mc.m_landf_namecomponent = temporary_namecomp;

    /* Bind the temporary context into lost+found, using the marker
     * name as its id.
     */
	
    try {
	if (m_landf!=null) {
	    try {
		m_landf.multiBind(temporary_namecomp, mc, BindingType.ncontext, false);
	    } catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex1) {
		ex1.printStackTrace();
		System.exit(1);
	    }
	} else {
	    // When m_landf is not known yet, lost+found is looked up in root and, if it is missing,
	    // created, saved and bound into root under "lost+found".
	    NameComponent[] t_nc = NSConverter.string_to_name(LANDF_MARKER);
	    org.omg.CORBA.Object b = null;
	    try {
		b = m_root.resolve(t_nc);
	    } catch (org.omg.CosNaming.NamingContextPackage.NotFound ex1) {
		// lost+found is missing: create it and bind it into root
		m_landf = new NamingContext_impl(LANDF_MARKER,m_loader);
		m_landf.m_myMarker = LANDF_MARKER;
		replaceable.save(m_landf, LANDF_MARKER);
		try {
		    m_root.multiBind(t_nc, m_landf, BindingType.ncontext, false);
		} catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex5) { 
					
		}
	    } 
	    catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex2) { 
		ex2.printStackTrace();					
		System.exit(1);
	    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex3) { 
		ex3.printStackTrace();								
		System.exit(1);
	    }
				
	    // Here lost+found was found in root, so its servant is taken from the resolved reference.
	    if (m_landf == null) {
		org.omg.CosNaming.NamingContext landfcxt = NamingContextHelper.narrow(b);
		if (landfcxt == null || _CORBA.is_nil(landfcxt)) {
		    NSHelper.print("NEW_CONTEXT:OOPS:context is NULL");			
		    System.err.println("Temporary Context is null.");
		    System.exit(1);
		}
		m_landf = (NamingContext_impl)landfcxt._deref();
	    }
	    t_nc = null;		
	    try {
		m_landf.multiBind(temporary_namecomp, mc, BindingType.ncontext, false);
	    } catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex6) {
		ex6.printStackTrace();
		System.exit(1);
	    }
	}
	temporary_namecomp = null;	    
    } catch (org.omg.CosNaming.NamingContextPackage.NotFound ex) { 
	ex.printStackTrace();				
	System.exit(1);
    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex2) { 
	ex2.printStackTrace();				
	System.exit(1);
    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex3) { 
	ex3.printStackTrace();				
	System.exit(1);
    }
     
    return mc;		
} // End of new_context


/**
 * Binds a context and keeps its reference count. Binds where lost+found is the first component or
 * the target are not counted, so parking a context in lost+found does not count as a reference to
 * it. A remote context is bound without any counting.
 */
public void bind_context(NameComponent[] nc, org.omg.CosNaming.NamingContext nc_obj) throws
	org.omg.CosNaming.NamingContextPackage.NotFound,
	org.omg.CosNaming.NamingContextPackage.CannotProceed,
	org.omg.CosNaming.NamingContextPackage.InvalidName,
	org.omg.CosNaming.NamingContextPackage.AlreadyBound {
	if (!this.exists()){
	    return;
	}
	
	if (nc.length == 0)
	    throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
	if (nc[0].id.length() == 0) 
	    throw new org.omg.CosNaming.NamingContextPackage.InvalidName();
		
	try {
	    if (!_OrbixWeb.Object(nc_obj)._isRemote()) {	    //we only want to release that context if it is local
		// Comparing with m_myMarker covers binds made on lost+found itself, such as the ones from
		// new_context and bindObjectToLandF.
		if ((nc[0].id.equals(LANDF_MARKER)) || (this.m_myMarker.equals(LANDF_MARKER))) {	//moving in *from* or *to* lost+found
		    multiBind(nc, nc_obj, BindingType.ncontext, false);
		} else {	
		    //moving in from a temporary context into a real one
		    NamingContext_impl mc = (NamingContext_impl)nc_obj._deref();

		    multiBind(nc, nc_obj, BindingType.ncontext, false);
		    // A count of 0 means the context is parked in lost+found, under the name recorded in
		    // m_landf_namecomponent (its marker when none was recorded), so once bound it is unbound
		    // there. Because the count is 0, that unbind's call to bindObjectToLandF leaves it alone.
		    if (mc.m_refCounter == 0) {
			NameComponent[] t_nc = mc.m_landf_namecomponent != null ? mc.m_landf_namecomponent : NSConverter.string_to_name(mc.m_myMarker);
			try {
			    if (m_landf == null)
				m_landf = (NamingContext_impl)NamingContextHelper.narrow(m_root.resolve(NSConverter.string_to_name(LANDF_MARKER)))._deref();
			    m_landf.unbind(t_nc);
			} catch (org.omg.CosNaming.NamingContextPackage.NotFound ex) { } //not in lost+found
		    }
		    // The count goes up only after multiBind succeeded. AlreadyBound skips this line, and a
		    // longer name was counted by the bind_context of the context that holds its last component.
		    if (nc.length == 1)
			mc.m_refCounter++;
		}
	    } else {	//remote
		multiBind(nc, nc_obj, BindingType.ncontext, false);
	    }
	} catch(NullPointerException npe) {
	    // A NullPointerException is logged with the first component, the lost+found marker and
	    // this marker, and the call then returns normally.
	    System.err.println("Null Pointer Exception caught in bind_context");
	    System.err.println("nameComponent[0].id = " + nc[0].id);
	    System.err.println("LANDF_MARKER = " + LANDF_MARKER);
	    System.err.println("m_myMarker = " + m_myMarker);
	    npe.printStackTrace();
	}
}// End of bind_context



/**
 * Unbinds the name while ignoring every exception, then binds the context; an AlreadyBound from
 * that bind is ignored.
 */
public void rebind_context(NameComponent[] nc, org.omg.CosNaming.NamingContext nc_1) throws
	org.omg.CosNaming.NamingContextPackage.NotFound,
	org.omg.CosNaming.NamingContextPackage.CannotProceed,
	org.omg.CosNaming.NamingContextPackage.InvalidName {
	if (!this.exists())
	    return;
	try { unbind(nc);		} catch (Exception ex) { }
	try {				
	    bind_context(nc, nc_1);		
	} catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex) {	}
} // End of rebind_context

 
 
/**
 * Creates a context with new_context and binds it under nc. If the name is already bound, the
 * fresh context is destroyed, which unbinds it from lost+found, and AlreadyBound is thrown whether
 * or not that destroy succeeds.
 */
public NamingContext bind_new_context(NameComponent[] nc) throws
	org.omg.CosNaming.NamingContextPackage.NotFound,
	org.omg.CosNaming.NamingContextPackage.CannotProceed,
	org.omg.CosNaming.NamingContextPackage.InvalidName,
 	org.omg.CosNaming.NamingContextPackage.AlreadyBound {
	if (!this.exists()) return null;
	NamingContext tempcxt1 = new_context();
	try {
	    bind_context(nc,tempcxt1);
	} catch (org.omg.CosNaming.NamingContextPackage.AlreadyBound ex) {
	    boolean ok = true;
	    try {
		tempcxt1.destroy();
	    } catch (org.omg.CosNaming.NamingContextPackage.NotEmpty ex1) { 
		ok = false;
		throw new org.omg.CosNaming.NamingContextPackage.AlreadyBound();			
	    } catch (Throwable blah) {
		ok = false;
		throw new org.omg.CosNaming.NamingContextPackage.AlreadyBound();					
	    }
	    if (ok)		throw new org.omg.CosNaming.NamingContextPackage.AlreadyBound();			
	}
	return tempcxt1;
} // End of bind_new_context



/**
 * Returns up to how_many bindings in bl and any rest through a new BindingIterator_Impl in bi.
 */
public void list(int how_many, org.omg.CosNaming.BindingListHolder bl, org.omg.CosNaming.BindingIteratorHolder bi)
{
	boolean moreBindingsAvailable = true;
	Enumeration e = null;
	int total = 0;
	int x = 0;
	// how_many is clamped to the range 0..total. With 10 bindings and how_many 4, bl gets 4 and
	// the iterator gets 6. When all fit, bi is left unchanged. A destroyed context lists nothing.
	if (!this.exists()) {
		bl.value = new Binding[0];
		return;
	}
	if (how_many < 0) how_many = 0;
	try {
		m_rwlock.readLock().lock();
		total = m_table.size();
		if (how_many >= total) {
			how_many = total;
			moreBindingsAvailable = false;
		}
		// Cloning under the lock keeps the enumeration away from later puts and removes made on
		// m_table by other threads.
		e = ((Hashtable) m_table.clone()).elements();
	} catch (InterruptedException eeee) {
		NSHelper.print("InterruptedException occured -list()");
	} finally { m_rwlock.readLock().unlock(); }

	// The enumeration is read after the read lock has been released, over a copy of the table
	// taken under it, so it holds exactly total entries.
	bl.value = new Binding[how_many];
	for(x=0; x<how_many; x++) {
		NSEntry en = (NSEntry)e.nextElement();
		bl.value[x] = en.getBinding();
		en = null;
	}
	
	if(moreBindingsAvailable) {
		int bindingsRemaining = total - how_many;
		Binding[] tempiter = new Binding[bindingsRemaining];
		for(x=0; x < bindingsRemaining; x++) {
			NSEntry en = (NSEntry)e.nextElement();
			tempiter[x] = en.getBinding();
			en = null;
		}
		// The iterator gets its own array of the remaining bindings, taken from the same copy, so
		// later changes to this context do not reach it.
		bi.value = new BindingIterator_Impl(tempiter);
		tempiter = null;
	}		
	e = null;
} // End of list


/**
 * False only after destroy has set m_deleted to 1, which is never set back.
 */
public boolean exists() {
	if (m_deleted == 1)
		return false;
	return true;
} // End of exists


  
// returns an ObjectGroupFactory
public org.omg.CORBA.Object OBfactory() {
	return m_fac;
    } // End of OBfactory

/**
 * Fails with NotEmpty while any binding remains. Otherwise it marks the context deleted, deletes
 * its file under NSProperties.repository named by its marker and removes the marker from
 * replaceable.marker_table. It also unbinds it from lost+found, logging any exception from that
 * unbind. A second call returns at once.
 */
public void destroy() throws org.omg.CosNaming.NamingContextPackage.NotEmpty {
	if (!this.exists())
		return;
	if (m_table.size() == 0) {
		m_deleted = 1;
		java.io.File lmf = new java.io.File(NSProperties.repository + "/" + m_myMarker);		
		lmf.delete();
		lmf = null;
		m_table = null;
		m_loader = null;
		replaceable.marker_table.remove(m_myMarker);
		try {
			m_landf.unbind(m_landf_namecomponent);	//remove from lost+found
		} catch (Exception ex) { NSHelper.print("Exception during unbind() in destroy(): " + ex.toString()); }
	} else {	
		NSHelper.print("destroy throwing NotEmpty exception...");
		throw new org.omg.CosNaming.NamingContextPackage.NotEmpty();
	}
} // End of destroy
 		
 
/**
 * Puts an already-built entry straight into the table under its id and kind key. Unlike multiBind
 * it takes no lock, makes no AlreadyBound check and does not call replaceable.save, so an entry
 * with the same key is replaced.
 */
public final void insertMapping(NSEntry e) {
	String insert_key = NSConverter.ID_Kind(new NameComponent(e.m_id,e.m_kind));
	//insert entry
	m_table.put(insert_key, e);
} // End insertMapping


} // End of NamingContext_impl
