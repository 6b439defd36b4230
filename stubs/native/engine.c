/*
 * Stand-in for the engine's native part (libwiskia, libwiengine, libwisound). Main loads these
 * three libraries when it starts; the Java stand-in in stubs/com/wiyun does all the work, so the
 * libraries hold nothing. The build compiles this file once for each name.
 */
