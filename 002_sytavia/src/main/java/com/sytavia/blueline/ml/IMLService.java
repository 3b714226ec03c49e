package com.sytavia.blueline.ml;

import com.sytavia.blueline.IBlobDataProvider;
import com.sytavia.blueline.IDataProvider;
import com.sytavia.blueline.IDocument;
import com.sytavia.blueline.IDocumentProvider;
import com.sytavia.blueline.IFulltextDataProvider;
import com.sytavia.blueline.ml.json.IMLClassificationJsonBuilder;
import com.sytavia.blueline.ml.json.IMLWordEmbeddingJsonBuilder;
import com.sytavia.blueline.resultset.IResultSet;

import java.io.InputStream;
import java.util.List;

/**
 * As declared in this interface, lookups by ID or name return null when no model definition
 * exists, and these arguments must not be null or empty. analyzeContent blocks and returns null
 * for an invalid model or a service error. executeModel only submits a request and returns its ID
 * at once, and it throws for an unknown or inaccessible model ID. The provider factories below
 * build the data argument these calls take, and data may be omitted where a model needs only
 * fulltext. createDocumentProvider takes an empty string, not null, when no representation is
 * wanted. The stream form of createBlobDataProvider takes an empty file name when none is known.
 * jsonParameter is a JSON string, which the builder factories can produce.
 */
public interface IMLService 
{
	
	/**
	 * Gets the currently available ML models (Text-Mining models).
	 * @return A list definitions for ML models available for content analyzing.
	 */
	public List<IMLModelDefinition> getModelDefinitions();

	/**
	 * Gets the model definition mietadata by the given model definition id available for use.
	 * 
	 * @param modelDefinitionId - the model definition ID to retrieve its metadata information, must not be <code>null</code> or empty string
	 * 
	 * @return the definition metadata, or a null reference of no model definition exists for the given ID.
	 */
	public IMLModelDefinition getModelDefinition(String modelDefinitionId);

	
	
	/**
	 * Gets the model definition mietadata by the given model definition fully qualified name available for use.
	 * 
	 * @param modelDefinitionName - the fully qualified name of model definition to retrieve its metadata information, must not be <code>null</code> or empty string
	 * @return the definition metadata, or a null reference of no model definition exists for the given Name.
	 */
	public IMLModelDefinition getModelDefinitionByName(String modelDefinitionName);

	
	
	/**
	 * Makes blocking analyze operation, and return on success, its result is returned as {@link IResultSet} object representation.
	 * 
	 * @param modelDefinitionId
	 *            Model ID to use for content analyzing, must not be <code>null</code> or empty string.
	 * @param documentObjectId
	 *            Analyzed document ID, the fulltext data representation of this document will be used by the
	 *            specified model.
	 * @param data
	 *            Optional data object that will be used by the model in addition to the fulltext. Can be specified
	 *            according to the model implementation, see {@link IBlobDataProvider#setData(java.io.InputStream)}.
	 * @param jsonParameter
	 *            Additional parameters for the analyze operation, as a JSON string. {@link IMLClassificationJsonBuilder} and other builders can be used to build this string.
	 * @return {@link IResultSet} object representation of analyze result, otherwise (invalid model ID or
	 *         internal service error) null reference will be returned.
	 */
	public IResultSet analyzeContent(String modelDefinitionId, String documentObjectId, IDataProvider data, String jsonParameter);

	/**
	 * Creates and submit analyze request to ML service, and return the ID of the request immediately.
	 * 
	 * @param modelDefinitionId
	 *            Model ID to use for content analyzing, must not be <code>null</code> or empty string.
	 *            If the model ID is not found or not accessible by the service, an exception is thrown.
	 * @param data
	 *            Optional data object that will be used by the model in addition to the fulltext. Can be specified
	 *            according to the model implementation, see {@link IBlobDataProvider#setData(java.io.InputStream)}.
	 * @param jsonParameter
	 *            String content representation of identification parameters in JSON format. {@link IMLClassificationJsonBuilder} and other builders can be used to build this string.
	 * @return ID string of the submitted request to ML service. This ID can be used to fetch service-provided meta-information about this request.
	 * The same method can be also used to notify Kapow about supplied content which will be then forwarded to Kapow instate of attempting to query service for an identification.
	 * In such cases GUID format should be used for this ID argument. Notification is necessary if service internally is not automatically queries content to process.
	 * 
	 * 
	 */
	public String executeModel(String modelDefinitionId, IDataProvider data, String jsonParameter);

	/**
	 * Creates a supplier object for the document fulltext using the specified version as content source.
	 * 
	 * @param objectId
	 *            the document whose data to use for content analyzing by the ML service.
	 * @param versionId
	 *            the version id of the document to use for content analyzing.
	 * @return an object of fulltext data supplier that can be analyzed by the ML service.
	 */
	public IFulltextDataProvider createFulltextDataProvider(IDocument objectId, String versionId);

	/**
	 * Creates an analyze supplier object that will analyze whole document (representation) content and parse/extract several parameters,
	 * such as mime-type and language, all other default properties known to the service.
	 * The given initialized document representation (with correct version incremented/decremented to target) will be supplied to the ML service to be analyzed, either directly if it is a fulltext representation,
	 * or after executing the same conversion as used by the service itself if available.
	 * 
	 * @param objectId
	 *            the document for its content analyze. Note that this representation will determine the version to be analyzed.
	 * @param representationName
	 *            document representation that shall be analyzed. If no representation need to be analyzed, provide an empty string.
	 * 
	 * @return an object of the fulltext data provider that can be analyzed by the ML service.
	 */
	public IDocumentProvider createDocumentProvider(IDocument objectId, String representationName);

	/**
	 * Create and initialize a specified blob (binary file or stream) to be analyzed by the ML service.
	 * 
	 * @param fileName
	 *            local absolute filename (with path) to be analyzed by the ML service instead of using the archive content.
	 * @return BlobDataProvider initialized object to be analyzed by a model.
	 */
	public IBlobDataProvider createBlobDataProvider(String fileName);

	/**
	 * Create an object of the specified blob (binary file or stream) to be analyzed by the ML service.
	 * 
	 * @param data
	 *            stream or byte array of raw file content to be used for analyzing, for example passed to #executeModel() method.
	 *            Use the incoming streaming function to supply it, for example as HTTP.
	 * @param fileName
	 *            original file name of the data, including the extension, for example <i>invoice.pdf</i>. If none, specify an empty string.
	 * @param mimeType
	 *            MIME type of the document, for example <i>application/pdf</i>. If not sure, set <i>application/octet-stream</i>.
	 * @return BlobDataProvider initialized object to be analyzed by a model.
	 */
	public IBlobDataProvider createBlobDataProvider(InputStream data, String fileName, String mimeType);

	/**
	 * Creates a builder for JSON parameters of classification models.
	 * 
	 * @return a new classification JSON parameter builder.
	 */
	public IMLClassificationJsonBuilder  createJsonParameterClassificationBuilder();

	/**
	 * Creates a builder for JSON parameters of word embedding models.
	 * 
	 * @return a new word embedding JSON parameter builder.
	 */
	public IMLWordEmbeddingJsonBuilder  createJsonParameterWordEmbeddingBuilder();
}
