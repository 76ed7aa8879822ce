/*
 * Maps numeric result codes to Chinese messages that can be shown to the user. getInstance lazily
 * creates one shared instance, and that first call also fills a static table. getCode then reads
 * from that table. The table starts empty and only getInstance fills it, so lookups return nothing
 * useful until getInstance has run at least once. A code with no entry yields null rather than a
 * default message.
 */
package com.zalmelia.xingbangke.utils.internet;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * Has no instance fields, so every instance reads the same static table. The object returned by
 * getInstance is only a handle for calling getCode.
 */
public class RequestCode {

    /**
     * Stays null until the first getInstance call. This null check is also what decides whether
     * the table gets filled, so the instance and the table are set up together on that first call.
     */
    private static RequestCode instance;
    /**
     * Static and package-visible, so it is shared by all instances and reachable from other
     * classes in this package. ArrayMap keeps its entries in arrays ordered by key hash and finds
     * them by binary search, so the order of the puts below has no effect on lookups. Int keys are
     * boxed to Integer on put and on get.
     */
    static Map<Integer, String> map = new ArrayMap<Integer, String>();

    /**
     * Creates the instance and fills the table only while no instance exists yet. Later calls skip
     * the whole block and return the same object, so the puts below run on the first call only.
     */
    public static RequestCode getInstance() {

        if (instance == null) {
            instance = new RequestCode();

            // 公共类
            map.put(1003, "未知错误");
            // Code 0 carries the same message as 1003, so a zero or default code still resolves to
            // text instead of null.
            map.put(0, "未知错误");
            map.put(1000, "未传入TOKEN");
            map.put(1001, "加载失败请稍后再试");
            map.put(1002, "获取token参数未传入");
            map.put(1004, "请升级APP至最新版本");

            //用户类
            map.put(2001, "第三方登录类型未知");
            map.put(2002, "用户未注册");
            map.put(2003, "账号已被冻结");
            map.put(2004, "请填写手机号或者密码");
            map.put(2005, "手机号格式不正确");
            map.put(2006, "手机号或密码不正确");
            map.put(2007, "获取验证码时未传入手机号");
            map.put(2008, "获取验证码的手机号已经注册");
            map.put(2009, "获取验证码失败");
            map.put(2010, "请填写昵称");
            map.put(2011, "昵称已被占用");
            map.put(2012, "请填写手机号");
            map.put(2013, "手机号已被注册");
            map.put(2014, "密码长度不合法");
            map.put(2015, "请填写密码");
            map.put(2016, "请填写确认密码");
            map.put(2017, "两次密码不一致");
            map.put(2018, "验证码不正确");
            map.put(2019, "请填写验证码");
            map.put(2020, "添加用户失败");
            map.put(2021, "非账号当前用户在操作");
            map.put(2022, "修改密码失败");
            map.put(2023, "邀请码格式不正确");
            map.put(2024, "手机号已被平台商家端注册");
            map.put(2025, "获取验证码的手机号已经被商家注册");
            map.put(2026, "未传入第三方登录唯一值");
            map.put(2027, "邀请码错误");
            map.put(2028, "您还未绑定手机");
            map.put(2029, "请选择性别");
            map.put(2030, "实名认证失败");
            map.put(2031, "该手机号属于商家端，请前往商家端登录");
            map.put(2032, "该手机号属于用户端，请前往用户端登录");
            map.put(2033, "该手机号获取验证码已达到当日限制");

            // The 3xxx range has no heading of its own. It runs from here to 3089, with no entries
            // at 3078 and 3079, so getCode(3078) returns null.
            map.put(3001, "操作用户未知");
            map.put(3002, "请填写反馈内容");
            map.put(3003, "未知反馈类型");
            map.put(3004, "反馈失败");
            map.put(3005, "用户信息不存在");
            map.put(3006, "修改个人信息失败");
            map.put(3007, "请选择收货地址");
            map.put(3008, "设置默认收货地址失败");
            map.put(3009, "请填写收货人名称");
            map.put(3010, "请填写收货人电话");
            map.put(3011, "未选择收货地区");
            map.put(3012, "请填写详细地址");
            map.put(3013, "添加收货地址失败");
            map.put(3014, "收藏类型未知");
            map.put(3015, "上传图片失败");
            map.put(3016, "获取钱包数据失败");
            map.put(3017, "获取返利记录失败");
            map.put(3018, "获取银行卡失败");
            map.put(3019, "获取提现说明失败");
            map.put(3020, "获取订单失败");
            map.put(3021, "商品未知");
            map.put(3022, "宝贝描述未评价");
            map.put(3023, "卖家服务态度未评价");
            map.put(3024, "卖家发货速度未评价");
            map.put(3025, "获取浏览记录失败");
            map.put(3026, "浏览记录未知");
            map.put(3027, "删除浏览记录失败");
            map.put(3028, "银行卡未知");
            map.put(3029, "编辑银行卡失败");

            map.put(3030, "请填写银行卡号");
            map.put(3031, "未选择开户地");
            map.put(3032, "未选开户银行");
            map.put(3033, "未选择开户网点");
            map.put(3034, "未选择开户支行");
            map.put(3035, "请填写开户人姓名");
            map.put(3036, "请填写开户预留电话");
            map.put(3037, "添加银行卡失败");
            map.put(3038, "添加银行卡未传入操作人类型");
            map.put(3039, "收藏信息未知");
            map.put(3040, "删除收藏信息失败");
            map.put(3041, "删除收货地址失败");
            map.put(3042, "不能删除默认地址");
            map.put(3043, "操作用户类型未知");
            map.put(3044, "提现类型未知");
            map.put(3045, "提现金额未知");
            map.put(3046, "余额不足");
            map.put(3047, "用户请填写支付宝账户");
            map.put(3048, "用户请填写微信账户");
            map.put(3049, "提现操作失败");
            map.put(3050, "消息未知");
            map.put(3051, "消息类型未知");
            map.put(3052, "回馈类型未知");
            map.put(3053, "卡号与持卡人信息不一致");
            map.put(3054, "支付类型未知");
            map.put(3055, "反馈问题是否解决未知");
            // The 100-yuan threshold here and the multiple-of-100 rule at 3075 exist only as
            // message text. This class checks no amounts; it just returns the string for whatever
            // code the caller passes.
            map.put(3056, "可提现金额满100元才能提现");
            map.put(3057, "请输入支付密码");
            map.put(3058, "支付密码操作失败");
            map.put(3059, "支付密码错误");
            map.put(3060, "支付密码还未设置");
            map.put(3061, "支付密码长度不合法");
            map.put(3062, "支付密码只能为数字");
            map.put(3063, "被评价的商家未知");
            map.put(3064, "评价商家失败");
            map.put(3065, "扫码交易记录未知");
            map.put(3066, "删除扫码交易记录失败");
            map.put(3067, "优惠券未知");
            map.put(3068, "删除优惠券失败");
            map.put(3069, "优惠券信息不存在");
            map.put(3070, "不能识别该银行卡号");
            map.put(3071, "未传入银行卡所属银行名称");
            map.put(3072, "未传入银行卡持卡人姓名");
            map.put(3073, "请先进行实名认证");
            map.put(3074, "请选择评价商家等级");
            map.put(3075, "提现金额必须是100的整数倍");
            map.put(3076, "申请退款类型未知");
            map.put(3077, "确认收货7天后不能退款");
            map.put(3080, "已经领取该红包");
            map.put(3081, "订单支付完成后，领取立返红包失败，因为非红包所属用户操作");
            map.put(3082, "该订单所在状态不支持填写退款运单号操作");
            map.put(3083, "帮销分享内容未知");
            map.put(3084, "存入帮销分享记录失败");
            // 3085 to 3089 form a countdown. Each wrong payment-password attempt maps to its own
            // code, and the number of tries left lives only in the message text. For example,
            // getCode(3087) yields the three-attempts-left message and getCode(3085) the 24-hour
            // lockout message.
            map.put(3085, "支付密码错误已达限制，请24小时后重试");
            map.put(3086, "支付密码错误，您还有4次验证密码机会");
            map.put(3087, "支付密码错误，您还有3次验证密码机会");
            map.put(3088, "支付密码错误，您还有2次验证密码机会");
            map.put(3089, "支付密码错误，您还有1次验证密码机会");

            //购物类
            map.put(4001, "未选择商品数量");
            map.put(4002, "未选择商品款式");
            map.put(4003, "未选择商品尺码");
            map.put(4004, "加入购物车失败");
            map.put(4005, "购物车生成订单时店铺未知");
            map.put(4006, "购物车生成订单时商品未知");
            map.put(4007, "商品对应的购物车信息未知");
            map.put(4008, "删除购物车信息失败");
            map.put(4009, "改变购物车商品数量失败");
            map.put(4010, "未选择配送方式");
            map.put(4011, "生成订单失败");
            map.put(4012, "配送方式与订单不对应");
            map.put(4013, "取消订单失败");
            map.put(4014, "申请退款失败");
            map.put(4015, "删除订单失败");
            map.put(4016, "评价订单失败");
            map.put(4017, "商品库存不足");
            map.put(4018, "清空历史搜索失败");
            map.put(4019, "商家未知");
            map.put(4020, "商家信息不存在");
            map.put(4021, "商品信息不存在");
            map.put(4022, "商品已下架");
            map.put(4023, "收藏内容未知");
            map.put(4024, "收藏失败");
            map.put(4025, "收藏操作类型未知");
            map.put(4026, "取消收藏失败");
            map.put(4027, "提交退货单失败");
            map.put(4028, "未传入优惠券");
            map.put(4029, "亲，您已经领过了哟");
            map.put(4030, "亲，领取优惠券失败");
            map.put(4031, "优惠券已被领取完");
            map.put(4032, "购买商品余额不足");
            map.put(4033, "余额支付失败");
            map.put(4034, "确认收货不成功");
            map.put(4035, "到店支付金额未知");
            map.put(4036, "商品正在审核，暂不支持购买");
            // 4037 is skipped in this range, so that code has no message and looks up as null.
            map.put(4038, "订单已经支付，请勿重复支付");
            map.put(4039, "现金券只支持直接购买");
            map.put(4040, "商品数量至少为1");
            map.put(4041, "商品规格未知");
            map.put(4042, "改变购物车商品规格失败");
            map.put(4043, "商品总金额未达到优惠券满减要求");
            map.put(4044, "结算页面商品总金额未知");
            map.put(4045, "现金券使用异常");
            map.put(4046, "现金券已过期");
            map.put(4047, "优惠券使用异常");
            map.put(4048, "到店自取只支持单个店铺购买商品");
            map.put(4049, "广告单未知");
            map.put(4050, "获取广告单内容失败");
            map.put(4051, "秒杀已结束");
            map.put(4052, "秒杀未开始");
            map.put(4053, "购买数量超出了秒杀商品限额");
            map.put(4054, "今日已经签过到了");
            map.put(4055, "签到失败");
            map.put(4056, "订单异常，无法完成支付");

            //商家类等
            map.put(8001, "商家信息还在认证中，不能登录");
            map.put(8002, "未填写店铺名称");
            map.put(8003, "商家信息未写全");
            map.put(8004, "邀请人未知");
            map.put(8005, "入驻失败");
            map.put(8006, "操作店家未知");
            map.put(8007, "下架商品失败");
            map.put(8008, "删除商品失败");
            map.put(8009, "编辑商品失败");
            map.put(8010, "添加商品失败");
            map.put(8011, "订单未知");
            map.put(8012, "获取商家资产失败");
            map.put(8013, "未填写优惠券名称");
            map.put(8014, "未填写优惠券价格");
            map.put(8015, "未添加优惠券数量");
            map.put(8016, "未填写优惠券生效时间");
            map.put(8017, "未填写优惠券过期时间");
            map.put(8018, "未填写每人限领多少张");
            map.put(8019, "未填写订单满金额使用限额");
            map.put(8020, "添加优惠券失败");
            map.put(8021, "获取商家信息失败");
            map.put(8022, "编辑商家信息失败");
            map.put(8023, "获取商家收货地址失败");
            map.put(8024, "编辑商家收货地址失败");
            map.put(8025, "优惠券未知");
            map.put(8026, "停止发布优惠券失败");
            map.put(8027, "未选择快递公司");
            map.put(8028, "未填写快递单号");
            map.put(8029, "发货失败");
            map.put(8030, "到店自取确认收货失败");
            map.put(8031, "未填写赠送代金券");
            map.put(8032, "代金券不足，请充值代金券");
            map.put(8033, "补单失败");
            map.put(8034, "同意退款失败");
            map.put(8035, "获取订单信息失败");
            map.put(8036, "暂无相关物流信息");
            map.put(8037, "添加商品失败");
            map.put(8038, "未填写广告内容");
            map.put(8039, "填写广告内容有误");
            map.put(8040, "推送超出本周限制条数");
            map.put(8041, "发出邀请的商家未知");
            map.put(8042, "充值佣金金额未知");
            map.put(8043, "余额充值代金券失败");
            map.put(8044, "余额不足");
            // Numbering jumps from 8044 to 8055, so codes 8045 to 8054 have no entry. 8066 and
            // 8083 are also absent below; all of these look up as null.
            map.put(8055, "确认收到退货失败");
            // The 50% floor is message text only. Nothing in this class compares voucher amounts
            // with prices.
            map.put(8056, "赠送代金券不得低于商品总价的50%");
            map.put(8057, "账户代金券不足");
            map.put(8058, "免费商家没有广告推送功能");
            map.put(8059, "商品库存至少为1");
            map.put(8060, "未填写广告投放条数");
            map.put(8061, "未填写红包总金额");
            map.put(8062, "投放广告失败");
            map.put(8063, "广告信息未知");
            map.put(8064, "非当前商户操作");
            map.put(8065, "商品赠送代金券不能高于商品价格");
            map.put(8067, "获取广告红包失败");
            map.put(8068, "优惠券面值不能大于满减金额");
            map.put(8069, "设为热门商品失败");
            map.put(8070, "订购服务年限未知");
            map.put(8071, "商家订购服务未到期，无需再付费");
            map.put(8072, "付费失败");
            map.put(8073, "每个红包最低金额为1块");
            map.put(8074, "商家未定位，不能进行指定距离推送");
            map.put(8075, "信息内容不存在");
            map.put(8076, "红包已被领取");
            map.put(8077, "意向客户未知");
            map.put(8078, "发布意向广告失败");
            map.put(8079, "请填写正确的商品价格");
            map.put(8080, "请填写回复的评价内容");
            map.put(8081, "回复评价失败，请检查重试");
            // 8082 repeats the text of 8081, so the two codes cannot be told apart from the
            // message alone.
            map.put(8082, "回复评价失败，请检查重试");
            map.put(8084, "暂不能删除正在提现的银行卡");
            map.put(8085, "银行卡已存在");
            map.put(8086, "广告推送类型未知");
            map.put(8087, "请上传广告推送图片");
            map.put(8088, "请选择广告推送开始时间");
            map.put(8089, "请选择广告推送截止时间");
            map.put(8090, "红包已过期");
            map.put(8091, "截止时间必须在10分钟之后");
            map.put(8092, "生成扫码支付二维码失败");
            map.put(8093, "扫码付二维码未知");
            map.put(8094, "二维码已过期");
            map.put(8095, "扫码支付金额与商家设置金额不一致");
            map.put(8096, "商品正在参与别的秒杀活动，不能进行重复选择");

            //客服类
            map.put(9001, "手机号未注册或没有商务端登录权限");
            map.put(9002, "商家不属于服务端范畴");
            map.put(9003, "审核操作类型未知");
            map.put(9004, "被审核的商户未知");
            map.put(9005, "被审核的商户信息不存在");
            map.put(9006, "没有审核该商户的权限");
            map.put(9007, "审核商户失败");
            map.put(9008, "未选择付费或免费版本商家");
            map.put(9009, "清空历史搜索记录失败");
            map.put(9010, "设置消息通知失败");
            map.put(9011, "消息未知");
            map.put(9012, "消息内容不存在");
            map.put(9013, "结算进度未知");
            map.put(9014, "查看结算进度失败");

            map.put(9015, "未选择邀请合伙人等级");
            map.put(9016, "未选择支付银行卡");
            map.put(9017, "已超过最大查询次数或操作过于频繁");
            map.put(9018, "银行卡支付失败");
            map.put(9019, "修改头像失败");

            map.put(9020, "服务费充值金额不正确");
            map.put(9021, "充值服务费的余额不足");
            map.put(9022, "服务费充值失败");

            map.put(9023, "获取支付验证码所在位置未知");
            map.put(9024, "服务费充值金额太低");
            map.put(9024, "未选择合伙人等级");
        }
        // On the first call, the block above has already filled the table before this return. So
        // any caller that gets the instance back can rely on the table being complete.
        return instance;
    }

    /**
     * Looks up the message for a code. A code with no entry yields null, so a caller showing the
     * text to the user needs its own fallback. For example, getInstance().getCode(2006) returns
     * the wrong-phone-or-password message, while getCode(2034) returns null because the 2xxx list
     * stops at 2033.
     */
    public String getCode(int code) {

        // Reads the static table directly, with the int argument boxed to Integer for the lookup.
        // The default constructor is public, so an instance made with new RequestCode() before any
        // getInstance call finds the table empty and gets null for every code.
        return map.get(code);
    }
}
