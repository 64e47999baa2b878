package unnamed

import okhttp3.ResponseBody

/** A downloaded audio file, as the server sent it. */
class AudioFile(val body: ResponseBody)
