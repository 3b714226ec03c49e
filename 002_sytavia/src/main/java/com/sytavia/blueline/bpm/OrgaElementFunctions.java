package com.sytavia.blueline.bpm;

/**
 * Provides constants for functions which can be used in the instance field of a receiver definition.
 */
public class OrgaElementFunctions extends ReceiverDefinitionFunctionsBase {

	/**
	 * Only build() creates instances, and a null string means no function was chained.
	 */
	private OrgaElementFunctions(String functionsString) {
		super(functionsString);
	}
	
	/**
	 * Entry point to retrieve Functions textual representation
	 * 
	 * @return
	 */
	public static StartMediator create(){
		// Each chain starts from its own empty buffer, so calling build() at once yields null
		// functions.
		return new StartMediator(new StringBuilder());
	}
	
	/**
	 *  Selects the workbasket to which the corresponding Task was redirected
	 *
	 */
	public static class WorkbasketMediator extends EndMediator {

		/**
		 * From a workbasket, only workbasketOwner, workbasketAccessors and build are offered as
		 * the next step.
		 */
		WorkbasketMediator(StringBuilder sb) {
			super(sb);
		}

		/**
		 * Selects the orgaElements (users, groups, units) that are authorized to
		 * edit the workbaskets corporate data.
		 *
		 * @return
		 */
		public OrgaElementMediator workbasketOwner() {
			return super.workbasketOwner();
		}

		/**
		 * Selects all users that can work with the workbasket.
		 *
		 * @return
		 */
		public OrgaElementMediator workbasketAccessors() {
			return super.workbasketAccessors();
		}
	}

	/**
	 *  Selects users
	 */
	public static class UserMediator extends OrgaElementMediator {

		UserMediator(StringBuilder sb) {
			super(sb);
		}
	}

	/**
	 * Selects groups and units
	 */
	public static class GroupMediator extends OrgaElementMediator {

		GroupMediator(StringBuilder sb) {
			super(sb);
		}
	}

	/**
	 * Selects orgaElements - users, groups and units
	 */
	public static class OrgaElementMediator extends EndMediator {

		/**
		 * Users and groups share these next steps, so any of them may follow either kind of
		 * element.
		 */
		OrgaElementMediator(StringBuilder sb) {
			super(sb);
		}

		/**
		 * Selects the users primary group or unit. The current user is used as
		 * a source.
		 *
		 * @return
		 */
		public GroupMediator primaryGroupOrUnit() {
			return super.primaryGroupOrUnit();
		}

		/**
		 * Selects the units manager.
		 *
		 * @return
		 */
		public UserMediator manager() {
			return super.manager();
		}

		/**
		 * Selects the workbasket of an orga elements (users, groups, units)
		 *
		 * @return
		 */
		public WorkbasketMediator ownWorkbasket() {
			return super.ownWorkbasket();
		}

		/**
		 * Selects the direct group/unit members of the selected orga element.
		 *
		 * @return
		 */
		public UserMediator members() {
			return super.members();
		}

		/**
		 * Selects transitive members of a unit where the main responsibility lies with
		 * the manager. If the instance contains a group e.g. members of the group will be
		 * return.
		 *
		 * @return
		 */
		public UserMediator membersTransitive() {
			return super.membersTransitive();
		}

	}

	/**
	 * Common mediator interface for organization elements (users, groups, units).
	 * 
	 *
	 */
	protected abstract static class AbstractMediator extends AbstractMediatorBase {

		/**
		 * Private, yet the nested subclasses may call it, so no type outside this file can join
		 * the chain.
		 */
		private AbstractMediator(StringBuilder sbFunctions) {
			super(sbFunctions);
		}

		/**
		 * Selects the workbasket of an orga element (user, group, unit)
		 *
		 * @return
		 */
		protected WorkbasketMediator ownWorkbasket() {
			// Each step appends to the shared buffer and passes that same buffer on. An earlier
			// mediator reused after branching still writes into it, so both paths end up in one
			// string.
			append(ReceiverDefinitionFunction.OWN_WORKBASKET);
			return new WorkbasketMediator(getSb());
		}

		/**
		 * Selects the units manager.
		 *
		 * @return
		 */
		protected UserMediator manager() {
			append(ReceiverDefinitionFunction.MANAGER);
			return new UserMediator(getSb());
		}

		/**
		 * Selects the users primary group or unit. The current user is selected
		 * as the source.
		 *
		 * @return
		 */
		protected GroupMediator primaryGroupOrUnit() {
			append(ReceiverDefinitionFunction.PRIMARY_GROUP_OR_UNIT);
			return new GroupMediator(getSb());
		}

		/**
		 * Selects the workbasketOwner of the Workbasket that receives the task.
		 *
		 * @return
		 */
		protected OrgaElementMediator workbasketOwner() {
			append(ReceiverDefinitionFunction.WORKBASKET_OWNER);
			return new OrgaElementMediator(getSb());
		}

		/**
		 * Selects all users that can access Workbasket that receives the task..
		 *
		 * @return
		 */
		protected OrgaElementMediator workbasketAccessors() {
			append(ReceiverDefinitionFunction.WORKBASKET_ACCESSORS);
			return new OrgaElementMediator(getSb());
		}

		/**
		 * Unknown function
		 * 
		 * @param fnString
		 * @return
		 */
		public AllMediator unknownFunction(String fnString) {
			// The text is appended unchanged, and the returned AllMediator opens every function as
			// the next step.
			append(fnString);
			return new AllMediator(getSb());
		}

		/**
		 * Selects the direct Group/Unit members of a specific user, group or
		 * unit. If the selected instance is a user, no members will be returned
		 *
		 * @return
		 */
		protected UserMediator members() {
			append(ReceiverDefinitionFunction.MEMBERS);
			return new UserMediator(getSb());
		}

		/**
		 * Selects members of a unit transitively. If the instance contains a
		 * group e.g. all members of the group will be returned.
		 *
		 * @return
		 */
		protected UserMediator membersTransitive() {
			append(ReceiverDefinitionFunction.MEMBERS_TRANSITIVE);
			return new UserMediator(getSb());
		}

	}

	/**
	 * This has no build(), so a chain continued after unknownFunction must take at least one more
	 * step before it can end.
	 */
	public static class AllMediator extends AbstractMediator {
		private AllMediator(StringBuilder sbFunctions) {
			super(sbFunctions);
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public WorkbasketMediator ownWorkbasket() {
			return super.ownWorkbasket();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public UserMediator manager() {
			return super.manager();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public UserMediator members() {
			return super.members();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public UserMediator membersTransitive() {
			return super.membersTransitive();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public GroupMediator primaryGroupOrUnit() {
			return super.primaryGroupOrUnit();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public OrgaElementMediator workbasketOwner() {
			return super.workbasketOwner();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public OrgaElementMediator workbasketAccessors() {
			return super.workbasketAccessors();
		}

	}

	/**
	 * Does not republish membersTransitive(), so callers outside this package cannot start a chain
	 * with it.
	 */
	public static class StartMediator extends EndMediator {

		StartMediator(StringBuilder sb) {
			super(sb);
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public WorkbasketMediator ownWorkbasket() {
			return super.ownWorkbasket();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public UserMediator manager() {
			return super.manager();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public UserMediator members() {
			return super.members();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public GroupMediator primaryGroupOrUnit() {
			return super.primaryGroupOrUnit();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public OrgaElementMediator workbasketOwner() {
			return super.workbasketOwner();
		}

		/**
		 * @inheritDoc
		 */
		@Override
		public OrgaElementMediator workbasketAccessors() {
			return super.workbasketAccessors();
		}

	}
	
	public static abstract class EndMediator extends AbstractMediator {

        private EndMediator(StringBuilder sb) {
            super(sb);
        }

        public OrgaElementFunctions build() {
            // An empty buffer becomes null, not an empty functions string.
            return new OrgaElementFunctions((getSb().length() == 0)? null : getSb().toString());
        }
    }
}
