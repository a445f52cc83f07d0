/*
 * Stand-in for the native library "str-data" that ai.solneza.ei_sdk.StringFetcher loads, which is
 * missing here. It holds none of the SDK's strings: each native method returns its own Java name,
 * so StringFetcher.getEvent() returns "getEvent".
 */
#include <jni.h>

#define NAME(method) \
    JNIEXPORT jstring JNICALL Java_ai_solneza_ei_1sdk_StringFetcher_##method(JNIEnv *env, jclass type) { \
        return (*env)->NewStringUTF(env, #method); \
    }

NAME(getAdId)
NAME(getAppId)
NAME(getDId)
NAME(getAVersion)
NAME(getAndVersion)
NAME(getFirebaseId)
NAME(getDDetails)
NAME(getEventType)
NAME(getMFIName)
NAME(getFirebaseAnalyticsId)
NAME(getEvent)
NAME(getStrApiVersion)
NAME(getApiVersion)
NAME(getGoogleReferrer)
NAME(getMetaReferrer)
NAME(getDataEndpoint)
NAME(getTestDataEndpoint)
