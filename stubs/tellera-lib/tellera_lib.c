/* Stands in for libtellera-lib.so, the native call engine behind com.tellera.call.VoipManager: it keeps one call's state (activity, participant status, microphone, duration) and reports it through VoipManager's callbacks; no media flows and no peer ever answers. */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <pthread.h>
#include <unistd.h>

enum { ACTIVITY_CREATED = 0, ACTIVITY_CONNECTING = 1, ACTIVITY_CONNECTION_ESTABLISHED = 3, ACTIVITY_CLOSING = 5 };
enum { PARTICIPANT_INACTIVE = 0, PARTICIPANT_ACTIVE = 1 };
enum { STOP_OWNER_STOPPED = 1 };
enum { ERROR_NO_ERROR = -2 };
enum { CONNECT_MICROS = 200000 };

typedef struct {
    int activity;
    int participant;
    int muted;
    int stopped;
    int released;
    double joinedAt;
    char senderId[64];
} Call;

static double now(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec + ts.tv_nsec / 1e9;
}

static Call *callOf(jlong inst) { return (Call *) (intptr_t) inst; }

static void callVoid(JNIEnv *env, jobject thiz, const char *name, const char *sig, ...) {
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    if (m == NULL) return;
    va_list args;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, thiz, m, args);
    va_end(args);
}

static void setActivity(JNIEnv *env, jobject thiz, Call *call, int activity) {
    call->activity = activity;
    callVoid(env, thiz, "managerCallActivity", "(I)V", activity);
}

static void setParticipant(JNIEnv *env, jobject thiz, Call *call, int status) {
    call->participant = status;
    callVoid(env, thiz, "managerParticipantStatus", "(I)V", status);
}

static double duration(Call *call) { return call->joinedAt > 0 ? now() - call->joinedAt : 0.0; }

static jobjectArray ids(JNIEnv *env, int count, const char *id) {
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jobjectArray array = (*env)->NewObjectArray(env, count, stringClass, NULL);
    if (count > 0) (*env)->SetObjectArrayElement(env, array, 0, (*env)->NewStringUTF(env, id));
    return array;
}

/* The conference holds this participant alone: listed, active while joined, muted as set. */
static void sendMetadata(JNIEnv *env, jobject thiz, Call *call) {
    int joined = call->participant == PARTICIPANT_ACTIVE;
    callVoid(env, thiz, "managerConferenceMetadata",
             "(D[Ljava/lang/String;[Ljava/lang/String;[Ljava/lang/String;)V",
             duration(call),
             ids(env, joined, call->senderId),
             ids(env, joined && call->muted, call->senderId),
             ids(env, joined && !call->muted, call->senderId));
}

static jlong newCall(JNIEnv *env, jstring senderId) {
    Call *call = calloc(1, sizeof(Call));
    const char *sender = (*env)->GetStringUTFChars(env, senderId, NULL);
    strncpy(call->senderId, sender, sizeof(call->senderId) - 1);
    (*env)->ReleaseStringUTFChars(env, senderId, sender);
    call->activity = ACTIVITY_CREATED;
    call->participant = PARTICIPANT_INACTIVE;
    return (jlong) (intptr_t) call;
}

JNIEXPORT jlong JNICALL Java_com_tellera_call_VoipManager_nativeInitWithHost(
        JNIEnv *env, jobject thiz, jstring hostname, jint port, jint protocolType,
        jstring senderID, jstring channelID, jstring key) {
    return newCall(env, senderID);
}

JNIEXPORT jlong JNICALL Java_com_tellera_call_VoipManager_nativeInitWith(
        JNIEnv *env, jobject thiz, jstring address, jint port, jint protocolType, jint addressType,
        jstring senderID, jstring channelID, jstring key) {
    return newCall(env, senderID);
}

/* VoipManager keeps calling after release (its stop runs on another thread and may come later), so the call's state stays allocated. */
JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeRelease(JNIEnv *env, jobject thiz, jlong inst) {
    callOf(inst)->released = 1;
}

/* VoipManager's internal members are named with the Kotlin module's name (name$app). */

typedef struct {
    JavaVM *vm;
    jobject manager;
    Call *call;
} Connection;

/* The connection is set up on a thread of its own, as the engine's network thread would. */
static void *connectCall(void *arg) {
    Connection *connection = arg;
    JNIEnv *env;
    (*connection->vm)->AttachCurrentThread(connection->vm, (void **) &env, NULL);
    usleep(CONNECT_MICROS);
    if (!connection->call->stopped) {
        setActivity(env, connection->manager, connection->call, ACTIVITY_CONNECTION_ESTABLISHED);
        setParticipant(env, connection->manager, connection->call, PARTICIPANT_INACTIVE);
    }
    (*env)->DeleteGlobalRef(env, connection->manager);
    (*connection->vm)->DetachCurrentThread(connection->vm);
    free(connection);
    return NULL;
}

/* Connecting ends with the connection established and this participant not yet in the conference. */
JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeStart_00024app(JNIEnv *env, jobject thiz, jlong inst) {
    Call *call = callOf(inst);
    setActivity(env, thiz, call, ACTIVITY_CONNECTING);
    Connection *connection = malloc(sizeof(Connection));
    (*env)->GetJavaVM(env, &connection->vm);
    connection->manager = (*env)->NewGlobalRef(env, thiz);
    connection->call = call;
    pthread_t thread;
    pthread_create(&thread, NULL, connectCall, connection);
    pthread_detach(thread);
}

JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeStop_00024app(JNIEnv *env, jobject thiz, jlong inst) {
    Call *call = callOf(inst);
    if (call->stopped) return;
    call->stopped = 1;
    setActivity(env, thiz, call, ACTIVITY_CLOSING);
    callVoid(env, thiz, "managerStopped", "(II)V", STOP_OWNER_STOPPED, ERROR_NO_ERROR);
}

JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeJoinConference_00024app(JNIEnv *env, jobject thiz, jlong inst) {
    Call *call = callOf(inst);
    call->joinedAt = now();
    setParticipant(env, thiz, call, PARTICIPANT_ACTIVE);
    sendMetadata(env, thiz, call);
}

JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeLeaveConference_00024app(JNIEnv *env, jobject thiz, jlong inst) {
    Call *call = callOf(inst);
    call->joinedAt = 0;
    setParticipant(env, thiz, call, PARTICIPANT_INACTIVE);
}

JNIEXPORT jdouble JNICALL Java_com_tellera_call_VoipManager_nativeCallDuration(JNIEnv *env, jobject thiz, jlong inst) {
    return duration(callOf(inst));
}

JNIEXPORT jint JNICALL Java_com_tellera_call_VoipManager_nativeCallActivity(JNIEnv *env, jobject thiz, jlong inst) {
    return callOf(inst)->activity;
}

JNIEXPORT jint JNICALL Java_com_tellera_call_VoipManager_nativeVoipParticipantStatusType(JNIEnv *env, jobject thiz, jlong inst) {
    return callOf(inst)->participant;
}

JNIEXPORT jboolean JNICALL Java_com_tellera_call_VoipManager_nativeCallGetMicMuted(JNIEnv *env, jobject thiz, jlong inst) {
    return callOf(inst)->muted ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeCallSetMicMuted(JNIEnv *env, jobject thiz, jlong inst, jboolean muted) {
    Call *call = callOf(inst);
    call->muted = muted == JNI_TRUE;
    if (call->participant == PARTICIPANT_ACTIVE) sendMetadata(env, thiz, call);
}

JNIEXPORT jstring JNICALL Java_com_tellera_call_VoipManager_nativeVersion(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "stand-in");
}

JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeSetLogging(JNIEnv *env, jclass cls, jlong category, jboolean on) {
}
