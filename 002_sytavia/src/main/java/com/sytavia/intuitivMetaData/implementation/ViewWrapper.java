package com.sytavia.intuitivMetaData.implementation;

import com.sytavia.blueline.ISession;
import com.sytavia.blueline.MetaDataException;
import com.sytavia.blueline.metaDataComponents.IColor;
import com.sytavia.blueline.metaDataComponents.IComponent;
import com.sytavia.blueline.metaDataComponents.IDialog;
import com.sytavia.blueline.metaDataComponents.RequiredControlHighlightMode;
import com.sytavia.intuitivMetaData.implementation.component.ColorDescriptor;
import com.sytavia.intuitivMetaData.implementation.component.Component;
import com.sytavia.intuitivMetaData.implementation.component.ViewControl;
import com.sytavia.intuitivMetaData.implementation.workflow.ParseHelper;
import com.sytavia.intuitivMetaData.interfaces.IIntuitivMetaDataBasic;

import de.sst.tools.BluelineUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the XML wrapper class for Bluline Dialogs.
 */
public class ViewWrapper extends LabeledWrapper implements IDialog {

	public final static String TAG = "DynamicDlg";

	public final static String ATTR_REQ_CTRL_BACK_COLOR = "RequiredControlBackColor";

	public final static String ATTR_USE_REQ_CTRL_BACK_COLOR = "RequiredControlUseBackColor";

	public final static String ATTR_REQ_CTRL_HIGHLIGHT_COLOR = "RequiredControlHighlightColor";

	public final static String ATTR_REQ_CTRL_HIGHLIGHT_MODE = "RequiredControlHighlightMode";

	public final static String ATTR_BACK_COLOR = "BackColor";

	public final static String ATTR_OVERRIDE_BACK_COLOR = "OverrideBackColor";

	private boolean overrideBackgroundColor;

	private IColor backgroundColor;
	private RequiredControlHighlightMode requiredControlHighlightMode;

	private IColor requiredControlHighlightColor;

	private IColor requiredControlBackColor;

	private boolean useRequiredControlBackgroundColor;

	/**
	 * The mask id.
	 */
	private String maskID;

	/**
	 * The components.
	 */
	protected List<IComponent> components;

	/**
	 * The components from other dialogs.
	 */
	private List<IComponent> externalComponents;

	/**
	 * The attribute of the DynamicDlg element being the title of a dialog
	 * displayed in the filing window.
	 */
	private static final String ATTRB_TITLE = "Title";

	/**
	 * The title.
	 */
	private String title;

	/**
	 * The meta data.
	 */
	private IIntuitivMetaDataBasic metaData;

	/**
	 * The logger.
	 */
	private static final Log logger = BluelineUtils.getLog(ViewWrapper.class);

	/**
	 * Instantiates a new view wrapper.
	 * 
	 * @param elem
	 *            the elem
	 * @param maskID
	 *            the mask id
	 * @param serverKey
	 *            the server key
	 * @param metaData
	 *            the meta data
	 */
	public ViewWrapper(Element elem, String maskID, String serverKey,
			IIntuitivMetaDataBasic metaData) {
		// getElementsByTagName searches all descendants in document order, so the first DynamicDlg
		// anywhere below elem is used.
		super(elem);
		NodeList subelems = elem.getElementsByTagName(TAG);
		if (subelems.getLength() < 1)
			throw new MetaDataException(
					"No element DynamicDlg found to initialize the view wrapper");
		Element subelem = (Element) subelems.item(0);
		title = BluelineUtils.getAttribute(subelem, ATTRB_TITLE);
		// Only direct children of the DynamicDlg element are read as translations.
		initializeDirectTranslations(subelem);

		this.maskID = maskID;
		this.metaData = metaData;

		// The second argument of each parse call is the fallback used when the attribute gives no
		// value. Here the fallback is RGB 214, 223, 245.
		requiredControlBackColor = ParseHelper
				.parseIColor(
						BluelineUtils
								.getAttribute(subelem,
										ViewWrapper.ATTR_REQ_CTRL_BACK_COLOR),
						new ColorDescriptor(new Color(214, 223, 245)));
		// Required controls use the back color unless the attribute says otherwise.
		useRequiredControlBackgroundColor = ParseHelper
				.parseBoolean(
						BluelineUtils
								.getAttribute(
										subelem,
										ViewWrapper.ATTR_USE_REQ_CTRL_BACK_COLOR),
						true);
		requiredControlHighlightColor = ParseHelper
				.parseIColor(
						BluelineUtils.getAttribute(subelem,
								ATTR_REQ_CTRL_HIGHLIGHT_COLOR),
						new ColorDescriptor(Color.RED));
		// Highlighting defaults to NONE.
		requiredControlHighlightMode = RequiredControlHighlightMode
				.get(BluelineUtils.getAttribute(subelem,
						ATTR_REQ_CTRL_HIGHLIGHT_MODE),
						RequiredControlHighlightMode.NONE);
		backgroundColor = ParseHelper.parseIColor(
				BluelineUtils.getAttribute(subelem, ATTR_BACK_COLOR),
				new ColorDescriptor(15L));
		// The dialog's own background color overrides nothing unless the attribute says so.
		overrideBackgroundColor = ParseHelper.parseBoolean(BluelineUtils
				.getAttribute(subelem, ATTR_OVERRIDE_BACK_COLOR), false);
		// Runs last because each component is created with this view and metaData, which must
		// already be set.
		initComponents(subelem, serverKey);
	}

	/**
	 * Instantiates a new view wrapper.
	 * 
	 * @param guid
	 *            the guid
	 * @param maskID
	 *            the mask id
	 * @param metaData
	 *            the meta data
	 */
	public ViewWrapper(String guid, String maskID,
			IIntuitivMetaDataBasic metaData) {
		// Without XML, the title, colors and highlight mode stay null or false, and both component
		// lists start empty.
		super(guid);
		this.metaData = metaData;

		components = new ArrayList<IComponent>(10);
		externalComponents = new ArrayList<IComponent>(10);
		this.maskID = maskID;
	}

	/**
	 * Returns a list of dialog components.
	 * 
	 * @return a list of the dialog components
	 */
	public List<IComponent> getComponentsList() {
		// Returns the internal list itself, so changes to it affect this view.
		return components;
	}

	/**
	 * Returns the dialog's ID.
	 * 
	 * @return the dialog's ID
	 */
	public String getID() {
		return getGUID();
	}

	/**
	 * Returns the identifier describing the type of object, i.e. the mask id
	 * the dialog belongs to.
	 * 
	 * @return the type of object
	 */
	@Override
	public String getType() {
		return maskID;
	}

	// Defines that name is the displayed label of this wrapper
	@Override
	protected String getLabelAttrName() {
		return "Name";
	}

	/**
	 * Returns all the dialog's components.
	 * 
	 * @return all dialog components
	 */
	public IComponent[] getComponents() {
		// The array is typed Component[], so every stored component must be a Component, or
		// toArray throws ArrayStoreException.
		Component cntrls[] = new Component[components.size()];
		components.toArray(cntrls);
		return cntrls;
	}

	/**
	 * Returns all components which are in by itself defined in another dialog.
	 * 
	 * @return all dialog components
	 */
	public IComponent[] getExternalComponents() {
		Component cntrls[] = new Component[externalComponents.size()];
		externalComponents.toArray(cntrls);
		return cntrls;
	}

	/**
	 * Returns the view control object with the given dscDefGUID. If such does
	 * not exist <code>null</code> is returned.
	 * 
	 * @return the filing control with the given dscDefGUID or null
	 */
	public ViewControl getViewControl(String dscDefGUID) {
		// Returns null for a null GUID. Only internal components are searched, and the first match
		// wins.
		if (dscDefGUID == null)
			return null;

		for (IComponent obj : components) {
			if (!(obj instanceof ViewControl))
				continue;
			ViewControl control = (ViewControl) obj;
			if (dscDefGUID.equals(control.getGUID()))
				return control;
		}
		return null;
	}

	/**
	 * Gets the view controls.
	 * 
	 * @return the view controls
	 */
	public ViewControl[] getViewControls() {
		// Keeps the document order of the controls.
		List<ViewControl> boundComponents = new ArrayList<ViewControl>(components.size());
		for (IComponent obj : components) {
			if (!(obj instanceof ViewControl))
				continue;
			boundComponents.add((ViewControl) obj);
		}
		ViewControl[] filingCntrls = new ViewControl[boundComponents.size()];
		boundComponents.toArray(filingCntrls);
		return filingCntrls;
	}

	/**
	 * Inits the components.
	 * 
	 * @param elem
	 *            the elem
	 * @param serverKey
	 *            the server key
	 */
	public void initComponents(Element elem, String serverKey) {
		// Replaces both lists, so a repeated call discards earlier components. Only direct
		// children of elem are scanned.
		components = new ArrayList<IComponent>(10);
		externalComponents = new ArrayList<IComponent>(10);
		NodeList cntrlList = elem.getChildNodes();
		int iLength = cntrlList.getLength();
		for (int i = 0; i < iLength; i++) {
			Node node = cntrlList.item(i);
			if (!(node instanceof Element)) {
				continue;
			}
			if ("Translation".equals(node.getNodeName())){
				continue; // When there is a direct translation attribute this element gets skipped.
			}
			if ("Zone".equals(node.getNodeName())){
				continue; // Any zone definitions must not be mapped as view control.
			}
			addComponentToComponents(serverKey, node);
		}
	}

	/**
	 * Returns whether the node is an internal or external control element.
	 */
	private static boolean isComponentTaggedAsControl(Node node) {
		return "Control".equals(node.getNodeName()) || "SingleKeyChangeControl".equals(node.getNodeName()) || "ExternalControl".equals(node.getNodeName());
	}

	private void addComponentToComponents(String serverKey, Node node) {
		IComponent comp = null;
		try {
			comp = ViewControl.createComponentInstance((Element) node,
					metaData, this, serverKey);
		} catch (ClassCastException e) {
			logger.error("Could not add component '" + node.getNodeName() + "' "
					+ " to components because node is not of type element");
		}

		if (comp != null) {
			// Static, Control and SingleKeyChangeControl go to components and ExternalControl to
			// externalComponents. Any other tag is created but dropped with a warning.
			boolean elementIsStatic = "Static".equals(node.getNodeName());
			boolean elementIsTaggedAsInternalControl = "Control"
					.equals(node.getNodeName()) || "SingleKeyChangeControl".equals(node.getNodeName());

			if (!(elementIsStatic || isComponentTaggedAsControl(node))) {
				logger.warn("Could not add component defined by node '"
						+ node.getNodeName() + "' "
						+ "because it is not a static or control component.");
			} else {
				List<IComponent> comps;
				if (elementIsStatic || elementIsTaggedAsInternalControl) {

					comps = components;
				} else {
					comps = externalComponents;
				}
				comps.add(comp);
			}
		} else {
			logElementCouldNotBeAddedToComponents(node);
		}
	}

	private void logElementCouldNotBeAddedToComponents(Node node) {
		String nodeName = node.getNodeName();
		String name = BluelineUtils.getAttribute((Element) node, "Name");

		// Tags other than Control and Static are logged at debug level only. For Control or
		// Static, a null component means the ControlType value had no mapping.
		if (!(nodeName.equals("Control") || nodeName.equals("Static"))) {
			logger.debug("Did not add component '" + nodeName + "' "
					+ "with name '" + name + "' "
					+ " to components because only controls and static "
					+ "components are supported so far.");

		} else {
			String controlType = BluelineUtils.getAttribute((Element) node,
					"ControlType");
			logger.warn("Could not add component '" + name + "' "
					+ "defined by node element '" + nodeName + "' in xml "
					+ "because the value of ControlType-attribute ('"
					+ controlType + "') could not be mapped to valid "
					+ "control type.");

		}
	}

	/**
	 * Returns the title of the Bluline dialog to be shown in the filing window.
	 * 
	 * @return the dialog's title string
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Returns the translated title of the Bluline dialog to be shown in the
	 * filing window. If no translation is available, the language independent
	 * title is returned.
	 * 
	 * @param session
	 *            the session
	 * @return the translation of the dialog's title string, if available, or
	 *         the untranslated title string
	 */
	public String getTitle(ISession session) {
		// The title's translation is stored under the property name "Title".
		return getTranslatedText(session, ATTRB_TITLE, title);
	}

	/**
	 * Returns either the title of the Bluline dialog if it is available
	 * (length>0) or the dialog name (attribute 'Name').
	 * 
	 * @return the dialog's title string
	 */
	public String getDisplayString() {
		// Falls back to the untranslated label when the title is null or empty.
		String displayString = getTitle();
		if (displayString == null || "".equals(displayString)) {
			displayString = label;
		}
		return displayString;
	}

	/**
	 * Returns either the translation of the Bluline title of the dialog if such
	 * is available (length>0) or the translated dialog name (attribute 'Name').
	 * 
	 * @param session
	 *            the session
	 * @return the dialog's title string
	 */
	public String getDisplayString(ISession session) {
		return getDisplayString(session, true);
	}

	/**
	 * Similar to {@link #getDisplayString(ISession)}.
	 * 
	 * @param session
	 *            <code>ISession</code> for which the translation of the title
	 *            is retrieved.
	 * @param useName
	 *            In case this parameter is set to true, the method returns
	 *            the translated title if it is not empty and the translated
	 *            name otherwise. In case it is set to false the method merely
	 *            returns the translated title.
	 * @return the translated title of the dialog, or the translated name.
	 */
	public String getDisplayString(ISession session, boolean useName) {

		String displayString = getTitle(session);
		// With useName false, the result may be null or empty. The translated label is looked up
		// under the property "Name".
		if (useName && (displayString == null || "".equals(displayString))) {
			displayString = getTranslatedText(session, getLabelAttrName(),
					label);
		}
		return displayString;
	}

	/**
	 * Returns the background color of required dialog controls.
	 * 
	 * @return the background color
	 */
	public IColor getBackgroundColorForRequiredControls() {
		return requiredControlBackColor;
	}

	/**
	 * Returns whether the background color of required controls is used.
	 * 
	 * @return true if the controls use it, otherwise false
	 */
	public boolean isBackgroundColorUsedByRequiredControls() {
		return useRequiredControlBackgroundColor;
	}

	/**
	 * Returns the highlight color of required dialog controls. This can be used
	 * as e.g. the border color to highlight required controls.
	 * 
	 * @return the highlight color
	 */
	public IColor getHighlightColorForRequiredControls() {
		return requiredControlHighlightColor;
	}

	/**
	 * The highlight mode of required dialog controls. This controls, whether
	 * required controls get highlighted or not and define how this
	 * highlighting is done when existing.
	 * 
	 * @return the highlight mode as {@link RequiredControlHighlightMode}
	 */
	public RequiredControlHighlightMode getHighlightModeForRequiredControls() {
		return requiredControlHighlightMode;
	}

	public IColor getBackgroundColor() {
		return backgroundColor;
	}

	public boolean isOverrideBackgroundColor() {
		return overrideBackgroundColor;
	}

}
