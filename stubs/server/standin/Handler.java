// Backend stand-in (test-only fake of the app's server): one backend call, `POST /api/v1/apk/<name>`.
// Each *Calls class maps its method names to Handlers; the Handler works the answer out from the
// request (Call) and the in-memory State.
package standin;

interface Handler {
    Reply handle(Call call);
}
