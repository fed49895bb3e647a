/* Stand-in for the shared C++ runtime (libc++_shared.so) that Presenter loads before the projector
 * link SDK. The SDK stand-in (pwlinksdk.c) is plain C, so this library is empty. */
