package com.mivanex.android.webclient.serializing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivanex.android.ACGConfig;
import com.mivanex.android.utils.ACGLogger;
import com.mivanex.android.webclient.ParseType;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

public class ACGObjectSerializer
{
	private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	private static Gson sGson = new GsonBuilder().setDateFormat(DATE_FORMAT).setExclusionStrategies(new ACGSerializerExclusionStrategy()).create();

	/// <summary>
	/// Gets a value indicating whether this instance can serialize object type.
	/// </summary>
	/// <param name="_type">The _type.</param>
	/// <returns>
	/// 	<c>true</c> if this instance can serialize object type; otherwise, <c>false</c>.
	/// </returns>
	public static boolean canSerializeType(ParseType _type)
	{
		switch (_type)
		{
			case JSON:
				return true;
			case XML:
			case Binary:
			case String:
			case FormEncoded:
			default:
				return false;
		}
	}

	/// <summary>
	/// Gets a value indicating whether this instance can deserialize object type.
	/// </summary>
	/// <param name="_type">The _type.</param>
	/// <returns>
	/// 	<c>true</c> if this instance can deserialize object type; otherwise, <c>false</c>.
	/// </returns>
	public static boolean canDeserializeType(ParseType _type)
	{
		switch (_type)
		{
			case JSON:
				return true;
			case XML:
			case Binary:
				return false;
			case String:
			case FormEncoded:
			default:
				return false;
		}
	}

    /// <summary>
    /// Serializes an object based on the ParseType supplied.
    /// </summary>
    /// <param name="object">The object to serialize.</param>
    /// <param name="type">The serialization ParseType.</param>
    /// <returns>A serialized representation of the object</returns>
    public static Object serializeObject(Object object, ParseType type)
    {
        switch(type) {
        	case JSON:
        		return sGson.toJson(object);
        	default:
        		return object;
            
        }
    }

    /// <summary>
    /// Deserializes an HttpResponse body to a formatted object.
    /// </summary>
    /// <param name="response">The response.</param>
    /// <param name="type">The type.</param>
    /// <param name="desiredClass">The desired class.</param>
    /// <returns>The formatted object</returns>
    public static Object deserializeHttpResponse(HttpResponse response, ParseType type, Class<?> desiredClass)
            throws ParseException, IOException
    {
        switch(type)
        {
        	case Binary:
        		return EntityUtils.toByteArray(response.getEntity());
        	case JSON:
            case XML:
            case String:
            case FormEncoded:
            {
            	String content = EntityUtils.toString(response.getEntity(), ACGConfig.WebConfig.getEncodingType());
            	ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Creating " + (desiredClass != null ? desiredClass.getName() : "String") + " from: " + content);
            	return deserializeObject(content, type, desiredClass);
            }
        	case InputStream:
        		return response.getEntity().getContent();
        	default:
        		return response.getEntity();
        }
    }

    /// <summary>
    /// Deserializes an object based on the ParseType provided.
    /// </summary>
    /// <param name="contentString">The string to deserialize.</param>
    /// <param name="type">The deserialization ParseType.</param>
    /// <param name="desiredClass">The desired class.</param>
    /// <returns>A formatted object matching the desired Type</returns>
    public static Object deserializeObject(String contentString, ParseType type,
            Class<?> desiredClass)
    {
        switch(type)
        {
        	case JSON:
        		return sGson.fromJson(contentString, desiredClass);
        	default:
        		return contentString;
            
        }
    }

}
