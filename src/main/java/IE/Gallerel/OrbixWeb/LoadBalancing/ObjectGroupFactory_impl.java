/*
 * Serves the object group factory on top of a CosNaming tree. Under the root it keeps an
 * ObjectGroups context with rr and rand subcontexts, and each group is a naming context bound by
 * its id in one of them. The constructor resolves or creates these contexts into static fields, so
 * the static load and destroy methods depend on an instance having been built first. Group
 * servants of both kinds are cached in one static table keyed by id. Creation refuses an id
 * already used by a group of either kind, and load serves from the cache before rebuilding a
 * servant from its naming context.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb.CosNaming.NSConverter;
import IE.Gallerel.OrbixWeb.CosNaming.NSHelper;
import IE.Gallerel.OrbixWeb.CosNaming.NSProperties;
import IE.Gallerel.OrbixWeb.CosNaming.NSloader;
import IE.Gallerel.OrbixWeb._CORBA;

import java.util.Hashtable;

import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class ObjectGroupFactory_impl extends _ObjectGroupFactoryImplBase{

	/**
	 * These contexts are static and shared by every instance and by the static methods, so each
	 * constructor call replaces them.
	 */
	static NamingContext  m_objectGroupContext = null;
	static NamingContext  m_rootCtx         = null;
	static NamingContext  m_rrContext       = null;
	static NamingContext  m_randomContext   = null;
	NSloader 			  m_ldr				= null;

	/**
	 * Group servants of both kinds keyed by group id; a cached id shadows any naming lookup in
	 * load.
	 */
	static Hashtable og_table;

	type   groupType;

	public ObjectGroupFactory_impl(NamingContext rootCtx, NSloader ldr)  {

		m_rootCtx = rootCtx;
		m_ldr = ldr;
		NameComponent[] objGrpCtx = new NameComponent[1];
		objGrpCtx[0]=new NameComponent("ObjectGroups","");

		// The table is created anew on each constructor call, so servants cached earlier are
		// dropped.
		og_table = new java.util.Hashtable(NSProperties.IT_NS_HASH_TABLE_SIZE, NSProperties.IT_NS_HASH_TABLE_LOAD_FACTOR); // Cache groups

		// Resolves ObjectGroups under the root, then rand and rr beneath it. A NotFound from any
		// of the three lookups leads to the branch that creates all three, and the other naming
		// exceptions are only printed.
		try{
			org.omg.CORBA.Object o = m_rootCtx.resolve(objGrpCtx);
			m_objectGroupContext = NamingContextHelper.narrow(o);

			objGrpCtx[0]=new NameComponent("rand","");
			o = m_objectGroupContext.resolve(objGrpCtx);
			m_randomContext = NamingContextHelper.narrow(o);

			objGrpCtx[0]=new NameComponent("rr","");
			o = m_objectGroupContext.resolve(objGrpCtx);
			m_rrContext = NamingContextHelper.narrow(o);
		}
		catch(NotFound nf){
			// The name is reset because objGrpCtx[0] may still hold rand or rr if a later lookup
			// failed.
			objGrpCtx[0]=new NameComponent("ObjectGroups","");
			try{
				m_objectGroupContext =	m_rootCtx.bind_new_context(objGrpCtx);
				objGrpCtx[0]=new NameComponent("rand","");
				m_randomContext		 =	m_objectGroupContext.bind_new_context(objGrpCtx);
				objGrpCtx[0]=new NameComponent("rr","");
				m_rrContext			 =	m_objectGroupContext.bind_new_context(objGrpCtx);
			}
			catch(NotFound z){
				System.out.println("Error : unexcepted exception while trying to initialise Object Group contexts.  Ensure that these contexts have not been corrupted");
			}
			catch(InvalidName y){
				System.out.println("Error : unexcepted exception while trying to initialise Object Group contexts.  Ensure that these contexts have not been corrupted");
			}
			catch(CannotProceed y){
				System.out.println("Error : unexcepted exception while trying to initialise Object Group contexts.  Ensure that these contexts have not been corrupted");
			}
			catch(AlreadyBound y){
				System.out.println("Error : unexcepted exception while trying to initialise Object Group contexts.  Ensure that these contexts have not been corrupted");
			}
		}
		catch(InvalidName in){
				System.out.println("Error : unexcepted exception while trying to initialise Object Group contexts.  Ensure that these contexts have not been corrupted");
		}
		catch(CannotProceed cp){
				System.out.println("Error : unexcepted exception while trying to initialise Object Group contexts.  Ensure that these contexts have not been corrupted");
		}

	}

	/**
	 * Resolves the id, converted to a name, in the rr context; the id is a duplicate if that
	 * succeeds or if load finds a random group for it. Otherwise it binds a new context, wraps it
	 * in a servant and caches it. A naming exception while binding, other than AlreadyBound,
	 * prints a message and makes the method return null.
	 */
	public synchronized RoundRobinObjectGroup createRoundRobin(String id) throws duplicate_group {
	
		NameComponent[] ns = NSConverter.string_to_name(id);

		NamingContext ctx = null;

   		// NotFound is the expected outcome for a new id and leaves ctx null.
   		try{ 
			org.omg.CORBA.Object o = m_rrContext.resolve(ns);
			ctx = NamingContextHelper.narrow(o);
   		}
   		catch (NotFound nf) { }
		catch(InvalidName in){
			System.out.println("Error : unexcepted exception caught.  Ensure that the id is valid");
		}
		catch(CannotProceed cp){
			System.out.println("Error : unexcepted exception caught.");
		}

		// An id is taken by a group of either kind.
		if (ctx != null || load(id, type.random, m_ldr) != null)
			throw new duplicate_group();

		ctx = null;

		RoundRobinObjectGroup_impl rrImpl = null;

   		try{
			ctx = m_rrContext.bind_new_context(ns);
			rrImpl = new RoundRobinObjectGroup_impl(ctx, id,m_ldr);
			// The new group is cached by its id, which no group of the other kind has.
			og_table.put(id,rrImpl);		
		}
		catch(InvalidName in){
			System.out.println("Error : unexcepted exception caught.  Ensure that the id is valid");	
		}
		catch(CannotProceed cp){
			System.out.println("Error : unexcepted exception caught.");	
		}
		catch(NotFound nf){
			System.out.println("Error : unexcepted exception caught.");	
			}
   		catch (AlreadyBound ab) { 
			// The lookup above found no binding, so AlreadyBound means the name was bound after
			// it; this is reported as a duplicate.
			throw new duplicate_group();
   		}
		return rrImpl;

	}

	/**
	 * Mirrors createRoundRobin for the rand context, checking load against the rr kind; unlike
	 * createRoundRobin it is not synchronized.
	 */
	public RandomObjectGroup createRandom(String id) throws duplicate_group {

   		NameComponent[] ns = NSConverter.string_to_name(id);

		NamingContext ctx = null;

		try{
   			org.omg.CORBA.Object o = m_randomContext.resolve(ns);
			ctx = NamingContextHelper.narrow(o);
   		}
   		catch (NotFound nf) { }
		catch(InvalidName in){
			System.out.println("Error : unexcepted exception caught.  Ensure that the id is valid");
		}
		catch(CannotProceed cp){
			System.out.println("Error : unexcepted exception caught.");
		}

		if (ctx != null || load(id, type.rr, m_ldr) != null)
			throw new duplicate_group();

		ctx = null;

		RandomObjectGroup_impl rImpl = null;
   		try{
			ctx = m_randomContext.bind_new_context(ns);
			rImpl = new RandomObjectGroup_impl(ctx, id,m_ldr);
			og_table.put(id,rImpl);		
		}
		catch(InvalidName in){
			System.out.println("Error : unexcepted exception caught.  Ensure that the id is valid");	
		}
		catch(CannotProceed cp){
			System.out.println("Error : unexcepted exception caught.");	
		}
		catch(NotFound nf){
			System.out.println("Error : unexcepted exception caught.");	
			}
   		catch (AlreadyBound ab) { 
			throw new duplicate_group();
   		}
		return rImpl;

	}

	// Group type 0 is round robin, 1 is random.
	public ObjectGroup findGroup(String id)
		throws no_such_group
	{
		ObjectGroup obj=null;

		// Round robin is tried first, then random, and any exception from load is discarded so the
		// second kind can still be tried. Since load checks the cache first, a cached id is
		// returned by the first attempt whatever its kind.
		try{
			obj = load(id, type.rr, m_ldr);
		}
		catch(Exception e){}

		if  (obj == null){
			try{
				obj = load(id, type.random, m_ldr);
			}
			catch(Exception e){}

			if  (obj == null)
				throw new no_such_group();
		}
		return obj;
	}


	public String[] rr_groups() {

		BindingListHolder bl = new BindingListHolder();
		BindingIteratorHolder bi = new BindingIteratorHolder();

       	// Only one batch of at most 1024 bindings is read, and the iterator for the rest is
       	// destroyed unread, so no more than 1024 ids come back. Each entry reports the id of its
       	// first name component.
       	m_rrContext.list(1024, bl, bi);
       	if (bi.value != null) bi.value.destroy();
		int length  = bl.value.length;

		String[] groups = new String[length];
		for(int i= 0; i < length; i++){
			groups[i] = bl.value[i].binding_name[0].id;
		}
		return groups; 
	}

	public String[] random_groups() {

		BindingListHolder bl = new BindingListHolder();
		BindingIteratorHolder bi = new BindingIteratorHolder();

       	// Same as rr_groups over the rand context, with the same 1024-binding cap.
       	m_randomContext.list(1024, bl, bi);
       	if (bi.value != null) bi.value.destroy();
		int length  = bl.value.length;
		String[] groups = new String[length];
		for(int i= 0; i < length; i++){
			groups[i] = bl.value[i].binding_name[0].id;
		}
		return groups; 
	}

	/**
	 * Returns the cached servant for groupID whatever groupType asks for. Otherwise it resolves
	 * the id in the context chosen by groupType, builds a servant of that kind, caches it and
	 * returns it, and any naming exception yields null. For example, an id created by
	 * createRoundRobin is cached, so load(id, type.random, ldr) returns it and createRandom treats
	 * the id as a duplicate.
	 */
	public static ObjectGroup load(String groupID,
									int groupType, 
									NSloader ldr) {
		org.omg.CORBA.Object ref=null;

		ObjectGroup impl=null;

		ObjectGroup grp = (ObjectGroup) og_table.get(groupID);
		if  (grp != null)
			return grp;

		NameComponent[] ns = NSConverter.string_to_name(groupID);
		NamingContext ctx;
		try{
			if (groupType == type.rr)
			{
				ref = m_rrContext.resolve(ns);

			}
			else
				if (groupType == type.random)
				{
					ref = m_randomContext.resolve(ns);
			  	}

			ctx = NamingContextHelper.narrow(ref);

		}
		catch(NotFound ne)
		{
			return null;
		}
		catch(CannotProceed cp)
		{
			return null;
		}
		catch(InvalidName in)
		{
			return null;
		}
		// Any groupType other than random gets a round-robin servant.
		if (groupType == type.random)
		{
			impl = new RandomObjectGroup_impl(ctx, groupID,ldr);
			og_table.put(groupID,impl);
		}
		else
		{
			impl = new RoundRobinObjectGroup_impl(ctx, groupID, ldr);
			og_table.put(groupID,impl);
		}
		return impl;
	}


	/**
	 * Unbinds the group from the root under the ObjectGroups, rr and id path, destroys its naming
	 * context, drops it from the cache and disposes the servant through Orbix. Naming failures are
	 * discarded, so the cache entry and the servant are removed even when the unbind or the
	 * destroy fails.
	 */
	public static void destroy(RoundRobinObjectGroup_impl impl) {
		NSHelper.print("Entering ObjectGroupFactory destroy"); 

		try{

                    	NameComponent[] name = NSConverter.string_to_name("ObjectGroups.rr." + impl.m_id);
                    	m_rootCtx.unbind(name);
                    	impl.m_context.destroy();
                }
                catch(Exception ne){}

		og_table.remove(impl.m_id); // remove it from the object group hashtable.
		_CORBA.Orbix.dispose(impl);

		NSHelper.print("Leaving ObjectGroupFactory destroy"); 
	}

	/**
	 * Same teardown for a random group under the rand path, without the trace messages.
	 */
	public static void destroy(RandomObjectGroup_impl impl) {
		try{

                    	NameComponent[] name =	NSConverter.string_to_name("ObjectGroups.rand." + impl.m_id);
                    	m_rootCtx.unbind(name);
                    	impl.m_context.destroy();
                }
                catch(Exception ne){}

		og_table.remove(impl.m_id); // remove it from the object group hashtable.
                _CORBA.Orbix.dispose(impl);
	}


}
