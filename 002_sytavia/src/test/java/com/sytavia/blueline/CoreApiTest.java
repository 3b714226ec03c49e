/*
 * Checks the behaviour of several core API classes through their public calls: version values, the
 * shared API context, the mapping of server errors, function chains, header and footer
 * placeholders, ID and code lookups, reports of a missing client runtime, exception equality and
 * serialization. The placeholder test builds its session, server, descriptor and document from
 * interface proxies made by the helper at the end, which answer by method name alone.
 */
package com.sytavia.blueline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.bpm.OrgaElementFunctions;
import com.sytavia.blueline.bpm.ReminderStatus;
import com.sytavia.blueline.bpm.TaskQueryFunctions;
import com.sytavia.blueline.bpm.ProcessInstancePriority;
import com.sytavia.blueline.bpm.ProcessModelValidationErrorCode;
import com.sytavia.blueline.metaDataComponents.ComponentType;
import com.sytavia.blueline.metaDataComponents.OrganisationViewElementType;
import com.sytavia.blueline.metaDataComponents.VirtualGroupsCreateDocMode;
import com.sytavia.blueline.sessionpool.IDx4SessionPool;
import com.sytavia.blueline.sessionpool.workflow.WFServers;
import com.sytavia.context.ApiContextImpl;
import com.sytavia.foldermanager.ConnectionFactory;
import com.sytavia.foldermanager.FMException;
import com.sytavia.foldermanager.security.Owner;
import com.sytavia.sedna.client.exception.ServerException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CoreApiTest {

	@Test
	void versionComesFromTheBuiltResource() {
		assertEquals(7, GetVersion.getMajorVersion());
		assertEquals(1, GetVersion.getMinorVersion());
		assertEquals(1, GetVersion.getFixVersion());
		assertEquals(GetVersion.getVersion(), ISerClassFactory.BL_Version);
		// Passing the version string as the message shows the actual value when the prefix check
		// fails.
		assertTrue(GetVersion.getVersionString().startsWith("V07.01P1 (0) "), GetVersion.getVersionString());
	}

	@Test
	void apiContextRunsAllConsumersAndKeepsInvalidSessions() throws Exception {
		// assertInstanceOf returns its argument already cast, so the context's own registration
		// and session methods can be called on it.
		ApiContextImpl context = assertInstanceOf(ApiContextImpl.class, BluelineContext.getInstance());
		List<String> calls = new ArrayList<>();
		// The first consumer throws, yet the list must still hold both names in registration
		// order, which shows that shutdown goes on to later consumers after one fails.
		context.registerObject(() -> {
			calls.add("first");
			throw new IllegalStateException("fails");
		});
		context.registerObject(() -> calls.add("second"));
		context.shutdown();
		assertEquals(List.of("first", "second"), calls);

		context.registerInvalidSession("S1");
		assertTrue(context.isSessionInvalid("S1"));
		context.unregisterInvalidSession("S1");
		assertFalse(context.isSessionInvalid("S1"));
	}

	@Test
	void serverErrorsAreMappedAndAnEndedSessionIsRegistered() throws Exception {
		// The cast picks the Throwable constructor; the ServerException sits one level down the
		// cause chain, and the asserts expect its identifier, the number within it and the
		// document-server source to be taken from it.
		BlueLineException ex = new BlueLineException((Throwable) new RuntimeException(new ServerException("REPO30002E")));
		assertEquals(30002, ex.getErrorNumber());
		assertEquals("REPO30002E", ex.getErrorIdentifier());
		assertEquals(BlueLineException.ERROR_SOURCE_DOCSERVER, ex.getErrorSource());

		// Only the side effect matters here: the exception for this identifier must mark the
		// session it names as invalid in the context that BluelineContext.getInstance() returns.
		new BlueLineException((Throwable) new ServerException("SESSN0005I", "ended-session"));
		assertTrue(((ApiContextImpl) BluelineContext.getInstance()).isSessionInvalid("ended-session"));
	}

	@Test
	void functionChainsJoinTheirNames() {
		assertEquals("currentWorkbasket.workbasketOwner.manager",
			TaskQueryFunctions.create().currentWorkbasket().workbasketOwner().manager().build().getTaskQueryFunctionString());
		// An unknown function name goes into the chain as given, followed by the name of the next
		// function.
		assertEquals("x.accessors", TaskQueryFunctions.create().unknownFunction("x").workbasketAccessors().build().getFunctionsString());
		assertEquals("primaryGroupOrUnit.ownWorkbasket",
			OrgaElementFunctions.create().primaryGroupOrUnit().ownWorkbasket().build().getFunctionsString());
		// A chain with no functions yields null rather than an empty string.
		assertNull(OrgaElementFunctions.create().build().getFunctionsString());
	}

	@Test
	void headerFooterPlaceholdersAreReplacedWithQuotedValues() {
		IDescriptor descriptor = proxy(IDescriptor.class, Map.of("getName", "Price $", "getId", "D1"));
		IDocumentServer server = proxy(IDocumentServer.class, Map.of("getDescriptor", descriptor));
		ISession session = proxy(ISession.class, Map.of("getDocumentServer", server));
		IDocument document = proxy(IDocument.class, Map.of("getDescriptorValue", "9 \\ 10 $"));

		// The values contain "$" and "\", which must appear literally in the output. Because the
		// proxies answer by method name only, the descriptor lookup for "a$b" gets the same
		// descriptor as for "D1", so its name is substituted as well.
		assertEquals("Page 2/5: Price $ = 9 \\ 10 $ [a$b: Price $]", PDFHeaderFooterPlaceholder.replaceAllPlaceholders(session,
			"Page {pagenumber}/{maxpagecount}: {descriptorname D1} = {descriptorvalue D1} [a$b: {descriptorname a$b}]", document, 2, 5));
	}

	@Test
	void idsAndCodesAreDecoded() {
		assertEquals(InformationObjectType.DOCUMENT, InformationObjectType.getTypeById("Sd123"));
		// The same ID with its prefix letters in the other case is not recognised, so the prefix
		// check is case-sensitive.
		assertEquals(InformationObjectType.UNKNOWN, InformationObjectType.getTypeById("sD123"));
		assertFalse(InformationObjectType.isValidInformationObjectType("SQ1"));
		assertTrue(InformationObjectType.isAnyOfTypes("SR1", InformationObjectType.TASK, InformationObjectType.FOLDER));

		assertEquals("ABCD", new Owner("20000002-0000-9000-0000-000041424344", null).getGUID());
		assertEquals("Unit", new Owner("20000002-0000-9000-0000-000041424344", null).getType());
		// With a different group in the middle, the GUID comes back as the whole given string,
		// unlike the two calls above.
		assertEquals("20000002-0000-0000-0000-000041424344", new Owner("20000002-0000-0000-0000-000041424344", null).getGUID());

		assertEquals(ComponentType.MASKED_EDIT, ComponentType.parseType("Edit", "{FDEF2530-D4E5-11D4-86A5-000102AC7057}"));
		// The same type name without its class ID gives no type, while "label" needs none; the
		// last two lines show that "MultivalueEdit" only matches in that exact case.
		assertNull(ComponentType.parseType("Edit", null));
		assertEquals(ComponentType.FORMATTED_LABEL, ComponentType.parseType("label", null));
		assertEquals(ComponentType.MULTI_VALUE_EDIT, ComponentType.parseType("MultivalueEdit", null));
		assertNull(ComponentType.parseType("multivalueedit", null));

		assertEquals(List.of(OrganisationViewElementType.PERSON, OrganisationViewElementType.UNIT, OrganisationViewElementType.WORK_BASKET),
			OrganisationViewElementType.getItemListBySumValue(13));
		assertThrows(IllegalArgumentException.class, () -> OrganisationViewElementType.getItemListBySumValue(16));
		assertEquals(EnumSet.of(ReminderStatus.NOT_ACTIVE, ReminderStatus.OCCURRED), ReminderStatus.parseIntegerReminderStatusSet(5));
		assertEquals(ProcessInstancePriority.LOW, ProcessInstancePriority.getProcessInstancePriority(-1));
		assertEquals(ProcessInstancePriority.HIGH, ProcessInstancePriority.getProcessInstancePriority(1));
		assertEquals(ProcessInstancePriority.URGENT, ProcessInstancePriority.getProcessInstancePriority(3));

		ProcessModelValidationErrorCode unmatched = ProcessModelValidationErrorCode.getProcessModelValidationErrorCode("WORKFLOW9998E");
		// This second lookup runs before the checks below, so they also show it did not change the
		// result of the first one.
		ProcessModelValidationErrorCode.getProcessModelValidationErrorCode("WORKFLOW9999E");
		assertEquals(ProcessModelValidationErrorCode.UNKNOWN, unmatched);
		assertNull(unmatched.getErrorCode());

		IllegalArgumentException ex = assertThrows(IllegalArgumentException.class, () -> VirtualGroupsCreateDocMode.getValueOf("none"));
		assertTrue(ex.getMessage().startsWith("VirtualGroupsCreateDocMode"), ex.getMessage());
	}

	@Test
	void missingClientRuntimeIsReported() {
		// The client runtime classes are not on the test class path, so each factory must wrap the
		// ClassNotFoundException in its own exception type rather than let it escape.
		assertInstanceOf(ClassNotFoundException.class, assertThrows(BlueLineException.class, ISERFactory::getCSBFactoryInstance).getCause());
		assertInstanceOf(ClassNotFoundException.class, assertThrows(BlueLineException.class, ISERFactory::getITAFactoryInstance).getCause());
		assertInstanceOf(ClassNotFoundException.class, assertThrows(FMException.class, ConnectionFactory::getSednaFolderConnection).getCause());
		assertInstanceOf(ClassNotFoundException.class, assertThrows(BlueLineException.class, () -> IDx4SessionPool.create(null)).getCause());
	}

	@Test
	void equalFolderManagerExceptionsHashAlike() {
		FMException a = new FMException("first");
		FMException b = new FMException("second");
		// Exceptions with different messages are expected to be equal, and equal objects must have
		// equal hash codes.
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
	}

	@Test
	void filledWorkflowServersSurviveSerialization() throws Exception {
		WFServers servers = new WFServers();
		servers.add("c", "h", 1);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(servers);
		// A server is added first so that the round trip covers filled content, not just an empty
		// object.
		assertEquals(servers, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
	}

	/** A stand-in that answers each named method with its fixed value, and null otherwise. */
	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		// Arguments are ignored and overloads with the same name share one answer; any method not
		// in the map returns null.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
			(p, method, args) -> answers.get(method.getName())));
	}
}
