/* Stands in for libtellera-lib.so, the native call engine behind com.tellera.call.VoipManager: it keeps one call's state (activity, participant status, microphone, duration) and reports it through VoipManager's callbacks, tells the call's server (the host and port of its config) by datagram when this device connects, joins, leaves or stops, and ends the call when the server says that the other side stopped it; no media flows. */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <pthread.h>
#include <unistd.h>
#include <stdio.h>
#include <netdb.h>
#include <sys/socket.h>
#include <sys/time.h>

enum { ACTIVITY_CREATED = 0, ACTIVITY_CONNECTING = 1, ACTIVITY_CONNECTION_ESTABLISHED = 3, ACTIVITY_CLOSING = 5 };
enum { PARTICIPANT_INACTIVE = 0, PARTICIPANT_ACTIVE = 1 };
enum { STOP_OWNER_STOPPED = 1, STOP_OPPONENT_STOP = 6 };
enum { ERROR_NO_ERROR = -2 };
enum { CONNECT_MICROS = 200000, RECEIVE_MICROS = 100000 };

typedef struct {
    int activity;
    int participant;
    int muted;
    int stopped;
    int released;
    double joinedAt;
    char senderId[64];
    char channelId[64];
    char key[128];
    int sock;
    struct sockaddr_storage server;
    socklen_t serverLen;
    pthread_mutex_t lock;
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

static void copyString(JNIEnv *env, jstring value, char *to, size_t size) {
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    strncpy(to, chars, size - 1);
    (*env)->ReleaseStringUTFChars(env, value, chars);
}

/* The call's server by its host and port; a host that doesn't resolve leaves the call without one. */
static void connectServer(JNIEnv *env, Call *call, jstring host, jint port) {
    char hostname[256] = {0}, service[16];
    copyString(env, host, hostname, sizeof(hostname));
    snprintf(service, sizeof(service), "%d", (int) port);
    struct addrinfo hints = {0}, *found = NULL;
    hints.ai_socktype = SOCK_DGRAM;
    call->sock = -1;
    if (getaddrinfo(hostname, service, &hints, &found) != 0 || found == NULL) return;
    call->sock = socket(found->ai_family, SOCK_DGRAM, 0);
    struct timeval wait = {0, RECEIVE_MICROS};
    setsockopt(call->sock, SOL_SOCKET, SO_RCVTIMEO, &wait, sizeof(wait));
    memcpy(&call->server, found->ai_addr, found->ai_addrlen);
    call->serverLen = found->ai_addrlen;
    freeaddrinfo(found);
}

static void signalServer(Call *call, const char *what) {
    if (call->sock < 0) return;
    char message[300];
    int length = snprintf(message, sizeof(message), "%s %s %s %s", what, call->channelId, call->senderId, call->key);
    sendto(call->sock, message, length, 0, (struct sockaddr *) &call->server, call->serverLen);
}

static jlong newCall(JNIEnv *env, jstring host, jint port, jstring senderId, jstring channelId, jstring key) {
    Call *call = calloc(1, sizeof(Call));
    copyString(env, senderId, call->senderId, sizeof(call->senderId));
    copyString(env, channelId, call->channelId, sizeof(call->channelId));
    copyString(env, key, call->key, sizeof(call->key));
    connectServer(env, call, host, port);
    pthread_mutexattr_t recursive;
    pthread_mutexattr_init(&recursive);
    pthread_mutexattr_settype(&recursive, PTHREAD_MUTEX_RECURSIVE);
    pthread_mutex_init(&call->lock, &recursive);
    call->activity = ACTIVITY_CREATED;
    call->participant = PARTICIPANT_INACTIVE;
    return (jlong) (intptr_t) call;
}

JNIEXPORT jlong JNICALL Java_com_tellera_call_VoipManager_nativeInitWithHost(
        JNIEnv *env, jobject thiz, jstring hostname, jint port, jint protocolType,
        jstring senderID, jstring channelID, jstring key) {
    return newCall(env, hostname, port, senderID, channelID, key);
}

JNIEXPORT jlong JNICALL Java_com_tellera_call_VoipManager_nativeInitWith(
        JNIEnv *env, jobject thiz, jstring address, jint port, jint protocolType, jint addressType,
        jstring senderID, jstring channelID, jstring key) {
    return newCall(env, address, port, senderID, channelID, key);
}

/* Ends the call once, whichever comes first: stop, release, leave or the server's word. The report is made under the call's
 * lock, so a release on another thread returns only after it, while the manager still holds the call. */
static void endCall(JNIEnv *env, jobject thiz, Call *call, const char *signal, int reason) {
    pthread_mutex_lock(&call->lock);
    if (!call->stopped) {
        call->stopped = 1;
        if (signal != NULL) signalServer(call, signal);
        setActivity(env, thiz, call, ACTIVITY_CLOSING);
        callVoid(env, thiz, "managerStopped", "(II)V", reason, ERROR_NO_ERROR);
    }
    pthread_mutex_unlock(&call->lock);
}

/* Releasing a call that still runs stops it first. VoipManager keeps calling after release (its stop runs on another
 * thread and may come later), so the call's state stays allocated. */
JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeRelease(JNIEnv *env, jobject thiz, jlong inst) {
    Call *call = callOf(inst);
    endCall(env, thiz, call, "STOP", STOP_OWNER_STOPPED);
    call->released = 1;
}

/* VoipManager's internal members are named with the Kotlin module's name (name$app). */

typedef struct {
    JavaVM *vm;
    jobject manager;
    Call *call;
} Connection;

/* The connection is set up on a thread of its own, as the engine's network thread would, which then hears the server
 * until the call ends: a STOP from it means that the other side stopped the call. */
static void *connectCall(void *arg) {
    Connection *connection = arg;
    Call *call = connection->call;
    JNIEnv *env;
    (*connection->vm)->AttachCurrentThread(connection->vm, (void **) &env, NULL);
    usleep(CONNECT_MICROS);
    pthread_mutex_lock(&call->lock);
    if (!call->stopped) {
        signalServer(call, "CONNECT");
        setActivity(env, connection->manager, call, ACTIVITY_CONNECTION_ESTABLISHED);
        setParticipant(env, connection->manager, call, PARTICIPANT_INACTIVE);
    }
    pthread_mutex_unlock(&call->lock);
    char message[16];
    while (!call->stopped) {
        ssize_t length = call->sock < 0 ? -1 : recv(call->sock, message, sizeof(message) - 1, 0);
        if (length < 0) {
            if (call->sock < 0) usleep(RECEIVE_MICROS);
            continue;
        }
        message[length] = 0;
        if (strcmp(message, "STOP") == 0) endCall(env, connection->manager, call, NULL, STOP_OPPONENT_STOP);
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
    endCall(env, thiz, callOf(inst), "STOP", STOP_OWNER_STOPPED);
}

JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeJoinConference_00024app(JNIEnv *env, jobject thiz, jlong inst) {
    Call *call = callOf(inst);
    call->joinedAt = now();
    signalServer(call, "JOIN");
    setParticipant(env, thiz, call, PARTICIPANT_ACTIVE);
    sendMetadata(env, thiz, call);
}

/* Leaving ends this device's part in the call: the server is told, and the call closes as on a stop. */
JNIEXPORT void JNICALL Java_com_tellera_call_VoipManager_nativeLeaveConference_00024app(JNIEnv *env, jobject thiz, jlong inst) {
    Call *call = callOf(inst);
    call->joinedAt = 0;
    call->participant = PARTICIPANT_INACTIVE;
    endCall(env, thiz, call, "LEAVE", STOP_OWNER_STOPPED);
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
