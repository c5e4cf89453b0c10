/*
 * Binder returned by ProtectService. Each probe query is answered by forwarding it to one of that
 * service's native methods.
 */
package app.strings2;

class ProtectBinder extends ProbeStub {

	final ProtectService service;
	
	ProtectBinder(ProtectService service) {
		this.service = service;
	}

	@Override
	public int getMode() {
		return service.b();
	}

	@Override
	public boolean isActive() {
		return service.c();
	}

	@Override
	public int getDepth() {
		return service.a();
	}
	
	@Override
	public int getLimit() {
		return service.d();
	}

}
