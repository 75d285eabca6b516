package app.login;

/**
 * 登录存根类：空的抽象基类
 */
public abstract class LoginStub {
}
